/*
 * Checks every chapter screen against the sample database. It tests that each screen fills its
 * list from its node and opens a tapped chapter, that a change to the node replaces the rows only
 * while the screen lives, and that a failed read closes the progress dialog with a toast. The
 * runner builds one case per screen class and node key pair, so each test runs once for each of
 * the 26 screens.
 */
package com.TelmeLix.FDSPharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameter;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Every chapter screen on the sample database (stubs/database.json), whose Pyp_Pharmacy_2 is empty. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChapterListTest {

    /**
     * Each row pairs a screen class with the node key it is expected to read; the name pattern
     * puts the class in each case's name.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {Pharmacology_2nd.class, "Pharmacology"},
                {Pharmacotherapeutics_2nd.class, "Pharmacotherapeutics"},
                {Community_Pharmacy_2nd.class, "Community"},
                {Hospital_and_clinical_Pharmacy_2nd.class, "Hospital"},
                {BioChemistry_2nd.class, "Biochemistry"},
                {Pharmacy_law_and_Ethics_2nd.class, "Pharmacy"},
                {I_Pharmacology.class, "I_Pharmacology"},
                {I_Pharmacotherapeutics.class, "I_Pharmacotherapeutics"},
                {I_Community.class, "I_Community"},
                {I_Hospital.class, "I_Hospital"},
                {I_Biochemistry.class, "I_Biochemistry"},
                {I_Pharmacy.class, "I_Pharmacy"},
                {P_Pharmacology.class, "P_Pharmacology"},
                {P_Pharmacotherapeutics.class, "P_Pharmacotherapeutics"},
                {P_Community.class, "P_Community"},
                {P_Hospital.class, "P_Hospital"},
                {P_Biochemistry.class, "P_Biochemistry"},
                {Human_Anatomy.class, "Human"},
                {Human_Anatomy_1_Practical.class, "P_Human"},
                {Social_Pharmacy.class, "Social"},
                {Pyp_Biochemistry_2.class, "Pyp_Biochemistry_2"},
                {Pyp_Community_2.class, "Pyp_Community_2"},
                {Pyp_Hospital_2.class, "Pyp_Hospital_2"},
                {Pyp_Pharmacology_2.class, "Pyp_Pharmacology_2"},
                {Pyp_Pharmacotherapeutics_2.class, "Pyp_Pharmacotherapeutics_2"},
                {Pyp_Pharmacy_2.class, "Pyp_Pharmacy_2"},
        });
    }

    @Parameter(0)
    public Class<? extends Activity> screen;

    @Parameter(1)
    public String node;

    private ActivityController<? extends Activity> controller;

    /** Leaves no listener behind for the next case, and the sample database in use. */
    @After
    public void closeTheScreen() {
        // The second test destroys the screen itself, so destroying it again is skipped.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        System.clearProperty("firebase.database");
    }

    @Test
    public void listsTheNodesChaptersInKeyOrderAndOpensATappedOne() {
        controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        // Runs the posted database callbacks, so the dialog check below sees the state after the
        // first delivery.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Assumes the list is the root view of each screen's layout.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Measuring and laying out the list by hand makes the RecyclerView create its row views,
        // which getChildCount and getChildAt below read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.chapter)).getText().toString());
        }
        // Pyp_Pharmacy_2 is empty in the sample database, so that screen must show no rows and
        // there is nothing to tap.
        if (screen == Pyp_Pharmacy_2.class) {
            assertEquals(List.of(), titles);
            return;
        }
        // Order matters: chapter 2 must come before chapter 10, which a plain text sort of the
        // titles would reverse since '1' sorts before '2'.
        assertEquals(List.of(node + " chapter 2", node + " chapter 10"), titles);

        list.getChildAt(0).performClick();
        // Tapping the first row, chapter 2, must start a view intent whose data is that node's
        // chapter-2 PDF address.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/" + node + "/2.pdf", view.getDataString());
    }

    @Test
    public void aChangedNodeReplacesTheRowsUntilTheScreenIsDestroyed() throws IOException {
        File database = File.createTempFile("database", ".json");
        database.deleteOnExit();
        // The writes below are made while firebase.database names this temporary copy rather than
        // stubs/database.json.
        Files.copy(new File("stubs/database.json").toPath(), database.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("firebase.database", database.getPath());
        controller = Robolectric.buildActivity(screen).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);

        // Writing a one-element list to the node must leave exactly one row: the old rows are
        // replaced, not kept alongside the new one.
        FirebaseDatabase.getInstance().getReference(node).setValue(List.of(Map.of("chapter", "Revised")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());

        controller.pause().stop().destroy();
        // After destroy, a two-element write must leave the count at 1, which only holds if
        // onDestroy removed the listener.
        FirebaseDatabase.getInstance().getReference(node)
                .setValue(List.of(Map.of("chapter", "Later"), Map.of("chapter", "Last")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedReadClosesTheDialogAndSaysWhy() {
        // With firebase.database naming stubs/missing.json, the screen must end with its dialog
        // closed and some toast shown, which is the behaviour of the onCancelled path.
        System.setProperty("firebase.database", "stubs/missing.json");
        controller = Robolectric.buildActivity(screen).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
