/*
 * Returns a new MainContentDelegate, typed as IContentDelegate, on every call; nothing is cached.
 */
package com.talnotix.raichu;

import androidx.annotation.Keep;

import delegate.MainContentDelegate;

public final class ContentDelegateWrapper {
    @Keep
    public final IContentDelegate createMainContentDelegate() {
        return new MainContentDelegate();
    }
}
