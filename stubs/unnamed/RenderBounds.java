// Stand-in for the library bounds type Renderer takes.
package unnamed;

public class RenderBounds {
}
