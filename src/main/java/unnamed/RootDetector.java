/*
 * Probes the package manager for a fixed series of 34 package names and stops at the first one
 * that is installed. Each package name and each message text comes from StringDecoder.decode
 * applied to a long constant. On a hit, isPackageInstalled finishes the held activity, and then
 * checkRootApps shows a matching label four times through showToast. The caller gets true if any
 * name in the series resolved and false otherwise. The only shared state is the activity passed to
 * the constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Holds no state beyond the activity, so checkRootApps can be called again on the same instance,
 * and each call rescans from the first package.
 */
public class RootDetector {

    /**
     * Serves both as the Toast context and as the source of the PackageManager; it must be
     * non-null before either public method runs, because neither method checks it.
     */
    public Activity activity;

    public RootDetector(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the same short toast four times in a row; each time the text is a decoded prefix
     * followed by app.
     */
    public final void showToast(String app) {
        for (int i = 0; i < 4; ++i){
            // Java string concatenation turns a null app into the text null rather than throwing.
            Toast.makeText(activity, StringDecoder.decode(-56964348908898L) + app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs up to 34 probes in a fixed order, and rootApkFound acts as a latch. After the first
     * hit, every later guard is false, so no further package is queried and no further toast is
     * shown. For example, if only the third package is installed, probes one and two return false
     * and probe three returns true. Its toast then runs, blocks four through 34 are skipped, and
     * the method returns true.
     */
    public boolean checkRootApps() {
        // The first probe has no guard because nothing has been found yet; every probe after it
        // sits inside if (!rootApkFound).
        boolean rootApkFound = isPackageInstalled(StringDecoder.decode(-51024409138530L));
        if (rootApkFound) {
            // Each block pairs one lookup constant with one message constant, so keep each pair
            // together when reordering or adding blocks.
            showToast(StringDecoder.decode(-51148963190114L));
        }

        // Plain reassignment of rootApkFound inside these blocks is correct only because the guard
        // ensures the flag is still false at that point.
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-51217682666850L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-51290697110882L));
            }
        }

        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-51337941751138L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-51389481358690L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-51436725998946L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-51522625344866L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-51565575017826L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-51638589461858L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-51711603905890L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-51810388153698L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-51891992532322L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-51995071747426L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-52063791224162L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-52184050308450L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-52252769785186L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-52351554032994L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-52424568477026L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-52523352724834L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-52600662136162L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-52716626253154L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-52811115533666L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-52905604814178L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-52957144421730L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-53085993440610L));
            }
        }
        // The blocks keep the same shape all the way down. A new package is added by copying one
        // block with its guard intact, so that at most one toast series runs per call.
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-53171892786530L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-53300741805410L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-53343691478370L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-53455360628066L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-53519785137506L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-53631454287202L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-53678698927458L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-53807547946338L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-53859087553890L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-53940691932514L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-53992231540066L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-54116785591650L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-54155440297314L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-54258519512418L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-54297174218082L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-54468972909922L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-54533397419362L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-54645066569058L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-54761030686050L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-54842635064674L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-54872699835746L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-54945714279778L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-54997253887330L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-55070268331362L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-55096038135138L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-55229182121314L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-55362326107490L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-55504060028258L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-55581369439586L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-55684448654690L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-55744578196834L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-55864837281122L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-55942146692450L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-56075290678626L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-56264269239650L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-56354463552866L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-56431772964194L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-56560621983074L));
            }
        }
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-56633636427106L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-56719535773026L));
            }
        }
        // This is the last probe in the series; a false here makes the whole method return false,
        // meaning none of the 34 names resolved.
        if (!rootApkFound) {
            rootApkFound = isPackageInstalled(StringDecoder.decode(-56796845184354L));
            if (rootApkFound) {
                showToast(StringDecoder.decode(-56921399235938L));
            }
        }
        // True exactly when one probe succeeded, in which case finish has already been called on
        // the activity before the toasts were shown.
        return rootApkFound;
    }

    // Finishes the activity as soon as the package is found.
    public final boolean isPackageInstalled(String packagename) {
        // Fetched fresh on each call, so the activity must still be able to supply its
        // PackageManager when this runs.
        PackageManager pm = activity.getPackageManager();
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES. The returned PackageInfo is discarded
            // because only whether the lookup throws matters here.
            pm.getPackageInfo(packagename, 1);
            activity.finish();
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException counts as not installed, and in that case the activity is
            // left running; any other exception propagates to the caller of checkRootApps.
            return false;
        }
    }
}
