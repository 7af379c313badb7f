// Stand-in for the library parameter map UriParamLookup reads: a map of names to values.
package unnamed;

import java.util.HashMap;

public class ParameterMap extends HashMap<String, Object> {
}
