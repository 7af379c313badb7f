/*
 * Registers Invoker.Op slots between 8 and 2565 that are used from more than one screen group.
 * Most are single framework or library calls: view visibility and text, intents and extras,
 * activity superclass lifecycle calls, Glide image loading, network state and the soft keyboard.
 * Several slots differ only in the static type they cast to, such as the setVisibility slots for
 * TextView, ImageView, RelativeLayout, GridView and ScrollView, or the putExtra and setHint
 * overload chosen by the argument's cast. register needs a table longer than 2565.
 */
package arm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.iigo.library.PacmanLoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import unnamed.PreferenceStore;
import unnamed.UrlDecoder;

/** Invoker ids that several screen groups use; each group's own ids are in its *Ids class. */
final class SharedIds {

    private SharedIds() {
    }

    static void register(Invoker.Op[] t) {
        // These 22 ids are filled by Invoker.str. Every other id is assigned a lambda below.
        for (int id : new int[]{178, 198, 1585, 1614, 1615, 1616, 1617, 2293, 2295, 2336, 2342, 2357, 2367, 2406, 2471,
                2472, 2473, 2475, 2479, 2483, 2563, 2565}) {
            Invoker.str(t, id);
        }
        t[8] = o -> { ((TextView) o[0]).setVisibility((Integer) o[1]); return null; };
        t[9] = Invoker.NEW;
        Invoker.init(t, 10, o -> new StringBuilder());
        t[11] = o -> Invoker.hidden((Long) o[0]);
        // StringBuilder.append(String) writes "null" for a null argument instead of throwing, and
        // returns the same builder, which slot 14 turns into a String.
        t[12] = o -> ((StringBuilder) o[0]).append((String) o[1]);
        t[14] = o -> ((StringBuilder) o[0]).toString();
        t[15] = o -> { ((TextView) o[0]).setText((CharSequence) o[1]); return null; };
        t[28] = o -> { ((ImageView) o[0]).setVisibility((Integer) o[1]); return null; };
        t[31] = o -> Uri.parse((String) o[0]);
        t[34] = Invoker.NEW;
        Invoker.init(t, 35, o -> new RequestOptions());
        // Glide.with(Activity) ties requests to that activity's lifecycle. The chain continues
        // with slot 37 applying the RequestOptions from 35, slot 38 loading a URL string into a
        // RequestBuilder, and slot 39 starting the load into an ImageView.
        t[36] = o -> Glide.with((Activity) o[0]);
        t[37] = o -> ((RequestManager) o[0]).applyDefaultRequestOptions((RequestOptions) o[1]);
        t[38] = o -> ((RequestManager) o[0]).load((String) o[1]);
        t[39] = o -> ((RequestBuilder<?>) o[0]).into((ImageView) o[1]);
        t[45] = o -> ((ArrayList<?>) o[0]).size();
        t[48] = o -> ((ArrayList<?>) o[0]).get((Integer) o[1]);
        // equals accepts a null o[1] and returns false, but a null o[0] throws
        // NullPointerException.
        t[53] = o -> ((String) o[0]).equals(o[1]);
        t[54] = o -> ((String) o[0]).contains((CharSequence) o[1]);
        t[57] = Invoker.NEW;
        // Builds an Intent from an action string and a Uri, such as one parsed by slot 31. Slot 59
        // can then pin it to a package and class name.
        Invoker.init(t, 58, o -> new Intent((String) o[0], (Uri) o[1]));
        t[59] = o -> ((Intent) o[0]).setClassName((String) o[1], (String) o[2]);
        // The String cast selects putExtra(String, String).
        t[60] = o -> ((Intent) o[0]).putExtra((String) o[1], (String) o[2]);
        t[61] = o -> { ((Activity) o[0]).startActivity((Intent) o[1]); return null; };
        t[103] = o -> Invoker.superCall(o[0], "onBackPressed", new Class<?>[]{});
        t[104] = o -> Invoker.superCall(o[0], "onCreate", new Class<?>[]{Bundle.class}, o[1]);
        t[105] = o -> ((Activity) o[0]).getWindow();
        t[107] = o -> { ((Window) o[0]).addFlags((Integer) o[1]); return null; };
        t[113] = o -> ((Activity) o[0]).getLayoutInflater();
        t[117] = o -> { ((Activity) o[0]).setContentView((View) o[1]); return null; };
        t[118] = Invoker.NEW;
        // The PreferenceStore is built from a Context, and slot 177 reads its strings by key.
        Invoker.init(t, 119, o -> new PreferenceStore((Context) o[0]));
        t[124] = o -> ((Activity) o[0]).findViewById((Integer) o[1]);
        t[129] = o -> { ((View) o[0]).setOnClickListener((View.OnClickListener) o[1]); return null; };
        t[177] = o -> ((PreferenceStore) o[0]).getString((String) o[1]);
        t[197] = o -> ((Activity) o[0]).getIntent();
        t[199] = o -> ((Intent) o[0]).getStringExtra((String) o[1]);
        t[252] = o -> Toast.makeText((Context) o[0], (CharSequence) o[1], (Integer) o[2]);
        t[253] = o -> { ((Toast) o[0]).show(); return null; };
        // Adds one to an Integer: 4 gives 5. A null throws on unboxing.
        t[269] = o -> (Integer) o[0] + 1;
        t[307] = o -> UrlDecoder.decode((String) o[0], (Boolean) o[1]);
        t[316] = o -> ((Context) o[0]).getSystemService((String) o[1]);
        // Builds an explicit Intent for the given Context and target class.
        Invoker.init(t, 322, o -> new Intent((Context) o[0], (Class<?>) o[1]));
        // Unboxing to int makes Java choose putExtra(String, int). A plain Integer would match
        // putExtra(String, Serializable) first, before any unboxing.
        t[350] = o -> ((Intent) o[0]).putExtra((String) o[1], (int) (Integer) o[2]);
        t[356] = o -> ((String) o[0]).isEmpty();
        t[390] = o -> { ((PacmanLoadingView) o[0]).stop(); return null; };
        t[393] = o -> { ((RelativeLayout) o[0]).setVisibility((Integer) o[1]); return null; };
        t[395] = o -> ((Context) o[0]).getResources();
        t[397] = o -> ((Resources) o[0]).getColor((Integer) o[1]);
        t[398] = o -> { ((PacmanLoadingView) o[0]).setEaterColor((Integer) o[1]); return null; };
        t[400] = o -> { ((PacmanLoadingView) o[0]).setPeasColor((Integer) o[1]); return null; };
        t[401] = o -> { ((PacmanLoadingView) o[0]).start(); return null; };
        Invoker.init(t, 422, o -> new Intent((String) o[0]));
        t[514] = Invoker.NEW;
        t[524] = o -> { ((GridView) o[0]).setAdapter((ListAdapter) o[1]); return null; };
        t[529] = o -> { ((ImageView) o[0]).setOnClickListener((View.OnClickListener) o[1]); return null; };
        t[539] = o -> { ((AdapterView<?>) o[0]).setOnItemClickListener((AdapterView.OnItemClickListener) o[1]); return null; };
        t[541] = o -> Invoker.superCall(o[0], "onStart", new Class<?>[]{});
        t[568] = o -> { ((EditText) o[0]).setHint((CharSequence) o[1]); return null; };
        // An Integer argument selects setHint(int), which takes a string resource id such as
        // R.string.hint_search from slot 2579. Slot 520 sets literal text instead.
        t[570] = o -> { ((EditText) o[0]).setHint((Integer) o[1]); return null; };
        // Filter.filter runs the filtering on a worker thread and publishes the results later, so
        // the adapter's count may not change as soon as this returns.
        t[573] = o -> { ((Filter) o[0]).filter((CharSequence) o[1]); return null; };
        t[576] = o -> ((Context) o[0]).getApplicationContext();
        t[581] = o -> o[0].toString();
        t[609] = o -> ((View) o[0]).findViewById((Integer) o[1]);
        t[610] = o -> ((TextView) o[0]).getText();
        t[707] = o -> ((Context) o[0]).getPackageManager();
        // getActiveNetworkInfo returns null when there is no active network, and slot 716 throws
        // NullPointerException if it is given that null.
        t[715] = o -> ((ConnectivityManager) o[0]).getActiveNetworkInfo();
        t[716] = o -> ((NetworkInfo) o[0]).isConnected();
        t[717] = o -> { ((Throwable) o[0]).printStackTrace(); return null; };
        t[728] = o -> ((EditText) o[0]).getText();
        t[729] = o -> { ((EditText) o[0]).setText((CharSequence) o[1]); return null; };
        // addTextChangedListener adds to a list, so registering the same watcher twice makes it
        // fire twice per change.
        t[776] = o -> { ((EditText) o[0]).addTextChangedListener((TextWatcher) o[1]); return null; };
        // Slots 1518 to 1520 cover a full iteration: get the iterator, then call hasNext before
        // each next.
        t[1518] = o -> ((ArrayList<?>) o[0]).iterator();
        t[1519] = o -> ((Iterator<?>) o[0]).hasNext();
        t[1520] = o -> ((Iterator<?>) o[0]).next();
        // The Integer is unboxed as the request code, which onActivityResult (slot 2114) receives
        // back.
        t[1701] = o -> { ((Activity) o[0]).startActivityForResult((Intent) o[1], (Integer) o[2]); return null; };
        t[2114] = o -> Invoker.superCall(o[0], "onActivityResult", new Class<?>[]{int.class, int.class, Intent.class},
                o[1], o[2], o[3]);
        t[2356] = o -> ((View) o[0]).requestFocus();
        t[2359] = o -> ((InputMethodManager) o[0]).showSoftInput((View) o[1], (Integer) o[2]);
        t[2370] = o -> { ((GridView) o[0]).setVisibility((Integer) o[1]); return null; };
        t[2372] = o -> { ((ScrollView) o[0]).setVisibility((Integer) o[1]); return null; };
        // getString(int) throws Resources.NotFoundException for an unknown resource id.
        t[2386] = o -> ((Context) o[0]).getString((Integer) o[1]);
        t[2474] = o -> Locale.getDefault();
        t[2476] = o -> ((Intent) o[0]).putExtra((String) o[1], (Serializable) o[2]);
        // resolveActivity returns null when no installed activity can handle the intent.
        t[2477] = o -> ((Intent) o[0]).resolveActivity((PackageManager) o[1]);
        // Returns null when the intent carries no extra under that key.
        t[2484] = o -> ((Intent) o[0]).getStringArrayListExtra((String) o[1]);
    }
}
