/*
 * Starts a download manager app to fetch a URL. The app is picked from three package names, and
 * each must be installed, at least version 183, and signed by a certificate whose SHA-1
 * fingerprint is in a fixed set. open checks each candidate with getInstallStatus, which reads the
 * package's signatures and turns them into fingerprint text through getSignatureHashes and
 * toHexColonString. When no candidate qualifies, or the found one needs an update,
 * showInstallDialog shows a button that calls openMarket, which tries several store addresses in
 * turn.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LinkHandler {

    /**
     * Fingerprints are in the colon-separated upper-case hex form that toHexColonString produces.
     * getInstallStatus checks the whole joined string from getSignatureHashes against this set, so
     * only an exact match of that string counts.
     */
    public static final Set<String> trustedSignatures = new HashSet<>(Arrays.asList(
            "68:A6:70:60:C1:C3:CA:6D:C5:F3:41:24:1B:6E:9E:04:AD:77:FE:E5",
            "3C:16:9A:5D:52:D9:F1:AC:AC:68:C4:F0:7B:8C:BE:68:82:16:F7:5C"
    ));

    /**
     * Tries the market scheme, then the appmarket scheme, then the Play Store web page, all with
     * the same referrer query. Each later try runs only if the one before threw
     * ActivityNotFoundException, and if all three fail a short toast shows the last exception's
     * message.
     */
    public static void openMarket(Activity activity, String packageName, DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName + "&referrer=utm_source%3DPKS%26utm_medium%3DApp%26utm_campaign%3DDownload")));
        } catch (ActivityNotFoundException anfe1) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + packageName + "&referrer=utm_source%3DPKS%26utm_medium%3DApp%26utm_campaign%3DDownload")));
            } catch (ActivityNotFoundException anfe2) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3DPKS%26utm_medium%3DApp%26utm_campaign%3DDownload")));
                } catch (ActivityNotFoundException anfe3) {
                    Toast.makeText(activity, anfe3.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The invalid-signature text and button take priority over the update ones, so with both flags
     * true the prompt asks for the genuine version. The positive button passes packageName on to
     * openMarket.
     */
    public static void showInstallDialog(Activity activity, String packageName, boolean isUpdate, boolean invalidSignature) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(invalidSignature ? "To download content install genuine version of 1DM" :
                isUpdate ? "To download content update 1DM" : "To download content install 1DM");
        builder.setPositiveButton(invalidSignature ? "Install" : isUpdate ? "Update" : "Install",
                (dialog, which) -> openMarket(activity, packageName, dialog, which)
        ).show();
    }

    /**
     * Reads each signature's bytes as an X.509 certificate and hashes that certificate's encoding
     * with SHA-1. The fingerprints go into a set, so duplicates collapse, and are joined with ", "
     * in set order. With one signing certificate the result is a single fingerprint such as
     * "AB:05:…".
     */
    public static String getSignatureHashes(PackageInfo packageInfo) {

        try {
            Signature[] signatures = packageInfo.signatures;
            Set<String> hashes = new HashSet<>(signatures.length);
            for (Signature signature : signatures) {
                String hash = "";
                byte[] signatureBytes = signature.toByteArray();

                ByteArrayInputStream bis = new ByteArrayInputStream(signatureBytes);
                X509Certificate cert = null;
                // A parse failure is ignored and leaves cert null. getEncoded below then throws,
                // the stack trace is printed, and hash stays empty, so that signature adds
                // nothing.
                try {
                    cert = (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(bis);
                } catch (Exception ignored) {
                }
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    hash = toHexColonString(digest.digest(cert.getEncoded()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(hash)) hashes.add(hash);
            }
            return TextUtils.join(", ", hashes);
        } catch (Throwable e) {
            try {
                return firstNonEmpty(e.getMessage(), e.getClass().getSimpleName() + "Something went wrong");
            } catch (Throwable e2) {
                return "Something went wrong";
            }
        }
    }

    /**
     * The version check runs before the signature check, so a package below version code 183 is
     * reported UPDATE_REQUIRED whatever its signature. Only a missing package maps to
     * NOT_INSTALLED.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static InstallStatus getInstallStatus(PackageManager packageManager, String packageName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo.versionCode < 183) {
                return InstallStatus.UPDATE_REQUIRED;
            }
            if (trustedSignatures.contains(getSignatureHashes(packageInfo))) {
                return InstallStatus.OK;
            }
            return InstallStatus.INVALID_SIGNATURE;
        } catch (ActivityNotFoundException | PackageManager.NameNotFoundException ex) {
            return InstallStatus.NOT_INSTALLED;
        }
    }

    /**
     * Returns the first argument that is neither null nor empty. If there is no such argument, or
     * no argument at all, it returns "".
     */
    public static String firstNonEmpty(CharSequence... seqs) {
        for (CharSequence s : seqs) if (!TextUtils.isEmpty(s)) return s.toString();
        return "";
    }

    public static void open(Activity activity, String url, String contentDisposition, String userAgent) {
        String packageName;

        // The filename extra is the content disposition and the user agent joined by one space, so
        // "attachment" and "ua" give "attachment ua".
        String filename = contentDisposition + " " + userAgent;
        InstallStatus installStatus;

        // Try the plus edition first, then the regular one, then the lite one.
        PackageManager packageManager = activity.getPackageManager();
        packageName = "idm.internet.download.manager.plus";
        installStatus = getInstallStatus(packageManager, packageName);
        // Only NOT_INSTALLED and INVALID_SIGNATURE move on to the next candidate. OK or
        // UPDATE_REQUIRED for an earlier package ends the search, and that package is used below.
        if (installStatus == InstallStatus.NOT_INSTALLED || installStatus == InstallStatus.INVALID_SIGNATURE) {
            packageName = "idm.internet.download.manager";
            installStatus = getInstallStatus(packageManager, packageName);
            // Only the regular edition's result sets this flag, so the final dialog asks for the
            // genuine version only when that package was installed with an untrusted signature.
            boolean invalidSignature = installStatus == InstallStatus.INVALID_SIGNATURE;
            if (installStatus == InstallStatus.NOT_INSTALLED || installStatus == InstallStatus.INVALID_SIGNATURE) {
                packageName = "idm.internet.download.manager.adm.lite";
                installStatus = getInstallStatus(packageManager, packageName);
                if (installStatus == InstallStatus.NOT_INSTALLED || installStatus == InstallStatus.INVALID_SIGNATURE) {
                    // When all three candidates fail, the dialog always points to the regular
                    // edition's package, not the last one tried.
                    showInstallDialog(activity, "idm.internet.download.manager", false, invalidSignature);
                    return;
                }
            }
        }
        // At this point packageName holds the package whose status was OK or UPDATE_REQUIRED.
        if (installStatus == InstallStatus.UPDATE_REQUIRED) {
            showInstallDialog(activity, packageName, true, false);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The explicit component targets that package's Downloader activity, with the URL as
            // data and the filename and secure_uri extras.
            intent.setClassName(packageName, "idm.internet.download.manager.Downloader");
            intent.setData(Uri.parse(url));
            intent.putExtra("extra_filename", filename);
            intent.putExtra("secure_uri", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Turns each byte into two upper-case hex digits, with a colon between bytes and none after
     * the last one.
     */
    public static String toHexColonString(byte[] bytes) {
        StringBuilder hexColonStr = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends a byte, so only the last two digits are kept, and a
            // single digit gets a leading zero. For example, -85 gives "ffffffab", which becomes
            // "AB", and 5 becomes "05", so {5, -85} gives "05:AB".
            String h = Integer.toHexString(bytes[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            hexColonStr.append(h.toUpperCase());
            if (i < bytes.length - 1) hexColonStr.append(':');
        }
        return hexColonStr.toString();
    }

    /**
     * Result of getInstallStatus. open treats NOT_INSTALLED and INVALID_SIGNATURE the same way, as
     * a reason to try the next package.
     */
    public enum InstallStatus {
        OK,
        UPDATE_REQUIRED,
        NOT_INSTALLED,
        INVALID_SIGNATURE
    }
}
