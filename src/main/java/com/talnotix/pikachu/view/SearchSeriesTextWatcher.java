/*
 * Reacts to edits in the search input by switching numbered views between 0 and visibility
 * constants. Before a change it sets one value on the input. During a change it passes the text to
 * 573 on the object reached through 2580, then switches views on the count from 2582. After a
 * change it switches them again by the check 356 on the input's text, the same check onBackPressed
 * uses.
 */
package com.talnotix.pikachu.view;

import static arm.Invoker.*;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchSeriesTextWatcher implements TextWatcher {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final SearchSeries series;

    public SearchSeriesTextWatcher(SearchSeries series) {
        this.series = series;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each routine here is reached through 2573 on this watcher; 568 is called on the input
        // with 2367 before the check.
        invokeVoidObject(568, invokeObject(2574, invokeObject(2573, this)), objectFor(2367));
        boolean empty = invokeBoolean(356, invokeObject(581, invokeObject(728, invokeObject(2574, invokeObject(2573, this)))));
        int visibility = intConstant(2575);
        // When the check is true, 2576 and 2577 take 2575 and 2578 takes 0. When it is false, 2576
        // takes 0, 2578 takes 2575, and 2577 keeps its value.
        if(empty) {
            invokeVoidInt(2370, invokeObject(2576, invokeObject(2573, this)), visibility);
            invokeVoidInt(28, invokeObject(2577, invokeObject(2573, this)), visibility);
            invokeVoidInt(2372, invokeObject(2578, invokeObject(2573, this)), 0);
        } else {
            invokeVoidInt(2370, invokeObject(2576, invokeObject(2573, this)), 0);
            invokeVoidInt(2372, invokeObject(2578, invokeObject(2573, this)), visibility);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        invokeVoidInt(570, invokeObject(2574, invokeObject(2573, this)), intConstant(2579));
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The new text goes to 573 first, so the count from 2582 is read after that call.
        invokeVoidObject(573, invokeObject(2581, invokeObject(2580, invokeObject(2573, this))), sequence);
        int resultCount = invokeInt(2582, invokeObject(2580, invokeObject(2573, this)));
        int visibility = intConstant(2583);
        // Below constant 2584, 2576 and 2578 take 2583 and 2577 takes 0. Otherwise 2576 takes 0,
        // 2577 takes 2583, and 2578 keeps its value.
        if(resultCount < intConstant(2584)) {
            invokeVoidInt(2370, invokeObject(2576, invokeObject(2573, this)), visibility);
            invokeVoidInt(2372, invokeObject(2578, invokeObject(2573, this)), visibility);
            invokeVoidInt(28, invokeObject(2577, invokeObject(2573, this)), 0);
        } else {
            invokeVoidInt(2370, invokeObject(2576, invokeObject(2573, this)), 0);
            invokeVoidInt(28, invokeObject(2577, invokeObject(2573, this)), visibility);
        }
    }
}
