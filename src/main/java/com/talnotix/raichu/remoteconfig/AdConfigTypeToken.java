/*
 * Gson type token capturing List<? extends AdUnitConfig>, so the element type survives erasure.
 */
package com.talnotix.raichu.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.talnotix.raichu.models.vo.AdUnitConfig;

import java.util.List;

public final class AdConfigTypeToken extends TypeToken<List<? extends AdUnitConfig>> {}
