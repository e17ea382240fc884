/*
 * Works as a command-line viewer rather than a check: it asserts nothing, builds the chosen
 * activity, lays out its content view and walks it, then reports any open dialog and the latest
 * toast.
 */
package com.TelmeLix.FDSPharmacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric (see README): launches Home, or the activity that the property
 * "activity" names, lets the main looper run and prints the screen's title and texts, and its latest toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws ClassNotFoundException {
        // The name is a simple class name looked up in this test's package; an unknown name makes
        // Class.forName throw, and a class that is not an Activity fails in asSubclass.
        String name = System.getProperty("activity", "Home");
        Activity activity = Robolectric.setupActivity(
                Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class));
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.findViewById(android.R.id.content);
        // Laying the content out at 480 by 1600 pixels gives list views a chance to create their
        // rows before they are printed.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 1600);
        System.out.println("== " + activity.getTitle() + " (" + name + ")");
        print(content);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog was ever shown, and a dismissed dialog is
        // skipped.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast\n" + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Depth-first walk printing the text of each TextView in child order, buttons included since
     * Button extends TextView; any other view that is not a group prints nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
