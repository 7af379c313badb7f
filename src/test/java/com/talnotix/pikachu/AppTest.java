/*
 * Checks that the Robolectric host creates App as the application and that App keeps that same
 * instance in its static appContext field.
 */
package com.talnotix.pikachu;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void hostCreatesTheApplicationWhichKeepsItsContext() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.appContext);
    }
}
