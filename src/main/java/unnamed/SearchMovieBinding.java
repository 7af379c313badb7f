/*
 * Holds direct references to the views of the activity_search_movie layout so callers avoid
 * repeated lookups. The inflate overloads inflate that layout, optionally add it to a parent, and
 * pass the root to bind. bind fetches each required child by id in a fixed order and builds the
 * holder through the constructor. Every field is final and set once. If any child cannot be found,
 * bind stops at the first gap and throws a NullPointerException naming that resource instead of
 * returning a partly filled object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.iigo.library.PacmanLoadingView;
import com.nex3z.flowlayout.FlowLayout;
import com.talnotix.pikachu.R;

public final class SearchMovieBinding {
  /**
   * The inflated layout root, which getRoot returns; bind fills it by casting the passed view to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  public final RelativeLayout rootView;

  public final TextView act;

  public final RelativeLayout adHide2;

  public final TextView adv;

  public final TextView ani;

  public final ScrollView cate;

  public final TextView com;

  public final TextView cri;

  public final TextView dra;

  public final TextView dual;

  public final TextView fam;

  /**
   * Typed as the FlowLayout from the com.nex3z library, so the layout's flow_layout element must
   * be that class or a subclass, or the cast in bind fails.
   */
  public final FlowLayout flowLayout;

  public final TextView global;

  public final GridView gridView;

  public final TextView hin;

  public final TextView hor;

  public final TextView kids;

  public final RelativeLayout loading;

  /**
   * Always the same object as rootView, because bind fills it from the root itself rather than
   * from an id lookup.
   */
  public final RelativeLayout main;

  /**
   * Declared as AppCompatImageView rather than plain ImageView, so the cast in bind requires the
   * mic element to resolve to that AppCompat class.
   */
  public final AppCompatImageView mic;

  public final TextView mys;

  public final TextView net;

  public final ImageView notFound;

  public final ImageView oneXBanner;

  public final PacmanLoadingView pacLoading;

  public final TextView pun;

  public final Button retry;

  public final TextView rom;

  public final TextView sci;

  public final EditText search;

  public final TextView thr;

  /**
   * Stores the given views as they are, with no null checks; bind is the path that guarantees each
   * one is present, so direct callers must supply them themselves.
   */
  public SearchMovieBinding(RelativeLayout rootView, TextView act,
      RelativeLayout adHide2, TextView adv, TextView ani,
      ScrollView cate, TextView com, TextView cri, TextView dra,
      TextView dual, TextView fam, FlowLayout flowLayout,
      TextView global, GridView gridView, TextView hin,
      TextView hor, TextView kids, RelativeLayout loading,
      RelativeLayout main, AppCompatImageView mic, TextView mys,
      TextView net, ImageView notFound, ImageView oneXBanner,
      PacmanLoadingView pacLoading, TextView pun, Button retry,
      TextView rom, TextView sci, EditText search,
      TextView thr) {
    this.rootView = rootView;
    this.act = act;
    this.adHide2 = adHide2;
    this.adv = adv;
    this.ani = ani;
    this.cate = cate;
    this.com = com;
    this.cri = cri;
    this.dra = dra;
    this.dual = dual;
    this.fam = fam;
    this.flowLayout = flowLayout;
    this.global = global;
    this.gridView = gridView;
    this.hin = hin;
    this.hor = hor;
    this.kids = kids;
    this.loading = loading;
    this.main = main;
    this.mic = mic;
    this.mys = mys;
    this.net = net;
    this.notFound = notFound;
    this.oneXBanner = oneXBanner;
    this.pacLoading = pacLoading;
    this.pun = pun;
    this.retry = retry;
    this.rom = rom;
    this.sci = sci;
    this.search = search;
    this.thr = thr;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root element are not
   * resolved against any container.
   */
  public static SearchMovieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchMovieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so a given
    // parent only supplies layout parameters; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_search_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up in the same order as the constructor parameters; this order decides which
   * id is reported when several are missing, since only the first gap is named.
   */
  public static SearchMovieBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.act;
      TextView act = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (act == null) {
        break missingId;
      }

      id = R.id.adHide2;
      RelativeLayout adHide2 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (adHide2 == null) {
        break missingId;
      }

      id = R.id.adv;
      TextView adv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.ani;
      TextView ani = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (ani == null) {
        break missingId;
      }

      id = R.id.cate;
      ScrollView cate = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (cate == null) {
        break missingId;
      }

      id = R.id.com;
      TextView com = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (com == null) {
        break missingId;
      }

      id = R.id.cri;
      TextView cri = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cri == null) {
        break missingId;
      }

      id = R.id.dra;
      TextView dra = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dra == null) {
        break missingId;
      }

      id = R.id.dual;
      TextView dual = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dual == null) {
        break missingId;
      }

      id = R.id.fam;
      TextView fam = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (fam == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = (FlowLayout) ViewFinder.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.global;
      TextView global = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (global == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hin;
      TextView hin = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (hin == null) {
        break missingId;
      }

      id = R.id.hor;
      TextView hor = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (hor == null) {
        break missingId;
      }

      id = R.id.kids;
      TextView kids = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (kids == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The main field needs no lookup because it is the root itself, so this step can never reach
      // the error path.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mic;
      AppCompatImageView mic = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.mys;
      TextView mys = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mys == null) {
        break missingId;
      }

      id = R.id.net;
      TextView net = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (net == null) {
        break missingId;
      }

      id = R.id.not_found;
      ImageView notFound = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.one_x_banner;
      ImageView oneXBanner = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (oneXBanner == null) {
        break missingId;
      }

      id = R.id.pac_loading;
      PacmanLoadingView pacLoading = (PacmanLoadingView) ViewFinder.findChildViewById(rootView, id);
      if (pacLoading == null) {
        break missingId;
      }

      id = R.id.pun;
      TextView pun = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (pun == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = (Button) ViewFinder.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rom;
      TextView rom = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (rom == null) {
        break missingId;
      }

      id = R.id.sci;
      TextView sci = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (sci == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.thr;
      TextView thr = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (thr == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many are TextViews, so
      // swapping two of them would still compile and silently bind the wrong view.
      return new SearchMovieBinding((RelativeLayout) rootView, act, adHide2, adv, ani, cate, com,
          cri, dra, dual, fam, flowLayout, global, gridView, hin, hor, kids, loading, main, mic, mys,
          net, notFound, oneXBanner, pacLoading, pun, retry, rom, sci, search, thr);
    }
    // Example: if every view through pac_loading is found but pun is absent, id holds R.id.pun
    // here, and getResourceName yields its full name in package:id/pun form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
