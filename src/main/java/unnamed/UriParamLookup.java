/*
 * Finds a named parameter for a URI in a nested ParameterMap. The outer map is keyed by the URI's
 * string form and the inner one by the parameter name.
 */
package unnamed;

import android.net.Uri;

import javax.annotation.Nullable;

public final class UriParamLookup {

  public final ParameterMap paramsByUri;

  public UriParamLookup(ParameterMap paramsMap) {
    paramsByUri = paramsMap;
  }

  @Nullable
  public final String getParam(@Nullable Uri uri, @Nullable String resourceKey, @Nullable String version, String name) {
    if (uri != null) {
      String uriString = uri.toString();
      ParameterMap urlParams = (ParameterMap)paramsByUri.get(uriString);
      String result;
      if (urlParams == null) {
        result = null;
      } else {
        // A null name becomes the key "null" here.
        String paramKey = "".concat(String.valueOf(name));
        result = (String)urlParams.get(paramKey);
      }

      return result;
    } else {
      return null;
    }
  }

}
