/*
 * Gson type token naming ShortcutConfig as the deserialization target type.
 */
package com.talnotix.raichu.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.talnotix.raichu.models.vo.ShortcutConfig;

public final class ShortcutConfigTypeToken extends TypeToken<ShortcutConfig> {}
