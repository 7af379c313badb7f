// Stand-in for the Play-services feature code TelemetryFeatures declares: a name and a version.
package unnamed;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
