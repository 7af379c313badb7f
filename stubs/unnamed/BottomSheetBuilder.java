// Stand-in for the standard-dialog library (not served): a plain dialog with an icon, title, message and buttons.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Setters only store values, and show() builds a plain Dialog from them. Colour arguments are
 * resource ids, looked up at show time, and 0 means not set. Each button first dismisses the
 * dialog and then calls its listener, if there is one, for positive, negative and neutral alike.
 */
public class BottomSheetBuilder {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout buttons;
    private int backgroundColor;
    private int accentColor;
    private int icon;
    private String title;
    private String message;

    public BottomSheetBuilder(Context context, Orientation orientation) {
        this.context = context;
        dialog = new Dialog(context);
        buttons = new LinearLayout(context);
        buttons.setOrientation(orientation == Orientation.VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    }

    public BottomSheetBuilder setBackgroundColor(int colorRes) {
        backgroundColor = colorRes;
        return this;
    }

    public BottomSheetBuilder setAccentColor(int colorRes) {
        accentColor = colorRes;
        return this;
    }

    public BottomSheetBuilder setIcon(int drawableRes) {
        icon = drawableRes;
        return this;
    }

    public BottomSheetBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomSheetBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public BottomSheetBuilder setPositiveButton(String text, View.OnClickListener listener) {
        return addButton(text, listener);
    }

    public BottomSheetBuilder setNegativeButton(String text, View.OnClickListener listener) {
        return addButton(text, listener);
    }

    public BottomSheetBuilder setNeutralButton(String text, View.OnClickListener listener) {
        return addButton(text, listener);
    }

    private BottomSheetBuilder addButton(String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        buttons.addView(button);
        return this;
    }

    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.VERTICAL);
        if (backgroundColor != 0) {
            top.setBackgroundColor(context.getResources().getColor(backgroundColor));
        }
        if (icon != 0) {
            ImageView iconView = new ImageView(context);
            iconView.setImageResource(icon);
            top.addView(iconView);
        }
        content.addView(top);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            content.addView(titleView);
        }
        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            content.addView(messageView);
        }
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (accentColor != 0) {
                ((Button) buttons.getChildAt(i)).setTextColor(context.getResources().getColor(accentColor));
            }
        }
        content.addView(buttons);
        dialog.setContentView(content);
        dialog.show();
    }
}
