/*
 * Gson type token naming UpdateConfig as the deserialization target type.
 */
package com.talnotix.raichu.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.talnotix.raichu.models.vo.UpdateConfig;

public final class UpdateConfigTypeToken extends TypeToken<UpdateConfig> {}
