package com.talnotix.raichu.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.talnotix.raichu.models.vo.ShortcutConfig;

/**
 * Type token for Gson parsing of the shortcut config.
 */
public final class RemoteConfig$getShortcutConfig$1$1 extends TypeToken<ShortcutConfig> {}
