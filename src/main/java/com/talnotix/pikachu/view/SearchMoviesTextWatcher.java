/*
 * Listens to edits on a text field and keeps two activity views in step with its content, reaching
 * them through numbered Invoker calls on the stored activity. Android calls beforeTextChanged,
 * then onTextChanged, then afterTextChanged for each edit. afterTextChanged sets both views again,
 * so its values are the ones left after each edit.
 */
package com.talnotix.pikachu.view;

import android.text.Editable;
import android.text.TextWatcher;

import arm.Invoker;

public class SearchMoviesTextWatcher implements TextWatcher {
    public final SearchMovies activity;

    /**
     * Keeps the activity reference for as long as the watcher is registered.
     */
    public SearchMoviesTextWatcher(SearchMovies activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Invoker.executeWithArg(568, Invoker.invoke(2366, Invoker.invoke(2365, this)), Invoker.getObject(2367));
        // Uses the same test chain that the activity's onBackPressed uses on this text.
        boolean isEmpty = Invoker.test(356, Invoker.invoke(581, Invoker.invoke(728, Invoker.invoke(2366, Invoker.invoke(2365, this)))));
        int visibility = Invoker.getInt(2368);
        // The two views always get opposite values: whichever view gets constant 2368, the other
        // gets 0.
        if (isEmpty) {
            Invoker.executeWithInt(2370, Invoker.invoke(2369, Invoker.invoke(2365, this)), visibility);
            Invoker.executeWithInt(2372, Invoker.invoke(2371, Invoker.invoke(2365, this)), 0);
        } else {
            Invoker.executeWithInt(2370, Invoker.invoke(2369, Invoker.invoke(2365, this)), 0);
            Invoker.executeWithInt(2372, Invoker.invoke(2371, Invoker.invoke(2365, this)), visibility);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Invoker.executeWithInt(570, Invoker.invoke(2366, Invoker.invoke(2365, this)), Invoker.getInt(2373));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the current text to object 1421 of 2374 before the count check, so the check at
        // 585 sees the count after this text is applied.
        Invoker.executeWithArg(573, Invoker.invoke(1421, Invoker.invoke(2374, Invoker.invoke(2365, this))), s);
        // Below threshold 2376, both views get constant 2377; otherwise only view 2369 is set to
        // 0. Either way, afterTextChanged sets both views again right after.
        if (Invoker.invokeForInt(2375, Invoker.invoke(2374, Invoker.invoke(2365, this))) < Invoker.getInt(2376)) {
            Object grid = Invoker.invoke(2369, Invoker.invoke(2365, this));
            int visibility = Invoker.getInt(2377);
            Invoker.executeWithInt(2370, grid, visibility);
            Invoker.executeWithInt(2372, Invoker.invoke(2371, Invoker.invoke(2365, this)), visibility);
        } else {
            Invoker.executeWithInt(2370, Invoker.invoke(2369, Invoker.invoke(2365, this)), 0);
        }
    }
}
