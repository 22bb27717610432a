/*
 * Builds and shows a square exit prompt sized from the screen width, offering two actions.
 * Quitting dismisses the prompt and then calls the caller's ExitDialogListener. The other action
 * dismisses it and opens a store search for launcher themes through a market URI. Both click
 * handlers share the one AlertDialog created first, so either can close it. Window sizing and the
 * custom view are applied only after show().
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v53d73106e73986573689064f.R;

public final class ExitDialog {

    public static void showExitDialog(Context context, final ExitDialogListener exitDialogListener) {

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.exit_dialog, null);
        int widthPixels = ScreenUtils.getScreenWidth(context);

        ImageView backgroundImg = (ImageView) view.findViewById(R.id.iv_background);
        TextView quitBtn = (TextView) view.findViewById(R.id.bt_quit);
        TextView getMoreThemeBtn = (TextView) view.findViewById(R.id.bt_get_more_theme);

        // The background is half the dialog's side. For a 1080 px wide screen, (int)(1080 * 0.97)
        // = 1047, and integer division by 2 gives 523 px.
        backgroundImg.getLayoutParams().height = (int) (widthPixels * 0.97f) / 2;

        quitBtn.setOnClickListener(new QuitClickListener(dialog, context, exitDialogListener));
        getMoreThemeBtn.setOnClickListener(new GetMoreThemeClickListener(dialog, context));

        dialog.show();

        // The dialog's window is sized only after show(), so these attributes are applied to the
        // shown window.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (widthPixels * 0.97f);
        // Equal width and height make the dialog a square whose side is 97% of the screen width.
        layoutParams.height = (int) (widthPixels * 0.97f);
        window.setAttributes(layoutParams);

        // This is set after show() so AlertDialog's own content setup, which runs when it is first
        // shown, does not replace the custom layout.
        dialog.setContentView(view);
    }

    private static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final ExitDialogListener exitDialogListener;

        QuitClickListener(AlertDialog dialog, Context context, ExitDialogListener exitDialogListener) {
            this.dialog = dialog;
            this.exitDialogListener = exitDialogListener;
        }

        @Override
        public void onClick(View v) {
            // The prompt is closed before the caller's exit handling runs.
            dialog.dismiss();
            exitDialogListener.onExit();
        }
    }

    private static final class GetMoreThemeClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context context;

        GetMoreThemeClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Any installed app that handles the market scheme can answer this search for launcher
            // themes.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher+theme")));
        }
    }
}
