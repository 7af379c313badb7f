/*
 * Gson type token naming SelectionDialogConfig as the target type for deserialization.
 */
package com.talnotix.raichu.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.talnotix.raichu.models.vo.SelectionDialogConfig;

public final class VideoLangSelectionDialogConfigTypeToken extends TypeToken<SelectionDialogConfig> {}
