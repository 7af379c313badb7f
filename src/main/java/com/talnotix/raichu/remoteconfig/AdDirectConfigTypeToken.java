/*
 * Gson type token for List<? extends AdDirectConfig>; subclassing keeps the element type readable
 * despite erasure.
 */
package com.talnotix.raichu.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.talnotix.raichu.models.vo.AdDirectConfig;

import java.util.List;

public final class AdDirectConfigTypeToken extends TypeToken<List<? extends AdDirectConfig>> {}
