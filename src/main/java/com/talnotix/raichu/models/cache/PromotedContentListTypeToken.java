/*
 * Gson type token capturing List<? extends ContentItem>, so the list's generic element type
 * survives erasure.
 */
package com.talnotix.raichu.models.cache;

import com.google.gson.reflect.TypeToken;
import com.talnotix.raichu.models.vo.ContentItem;

import java.util.List;

public final class PromotedContentListTypeToken extends TypeToken<List<? extends ContentItem>> {}
