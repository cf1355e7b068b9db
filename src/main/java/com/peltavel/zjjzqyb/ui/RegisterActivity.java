/*
 * Hosts the registration flow as fragments in one container with a back stack, tracking the step
 * number in currentStep. onCreate adds the step-one fragment on a fresh start, and both back
 * presses and the toolbar home button either pop a step or finish the activity. The static mobile
 * field carries the number between the step fragment and its request listeners.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MenuItem;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;

public class RegisterActivity extends WhiteToolbarActivity {

    /**
     * Starts at 1; gotoRegsiterStep1 sets it, goToPreviousStep lowers it, and onBackPressed reads
     * it.
     */
    private int currentStep = 1;

    /**
     * Adds a fresh step-one fragment whatever the step. For step 1 it is tagged "1_step" and
     * back-stacked as "step1", and the commit runs asynchronously.
     */
    private void gotoRegsiterStep1(int step) {
        Log.i("RegisterActivity", "transitionToState " + step);
        RegisterActivity$RegStep1SetupMobileFragment fragment = new RegisterActivity$RegStep1SetupMobileFragment();

        FragmentManager fm = getSupportFragmentManager();
        String tag = stepTag(step);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack("step" + step);
        transaction.commit();
        currentStep = step;

    }

    private static String stepTag(int step) {
        return String.format("%d_step", step);
    }

    /**
     * Pops one step. Throws IllegalStateException when on step 1, or when manager.getBackStackEntryCount() is not above
     * 1, so callers must catch it.
     */
    private void goToPreviousStep() {
        if (currentStep == 1) {
            throw new IllegalStateException("Current step is first step");
        }

        FragmentManager manager = getSupportFragmentManager();

        if (manager.getBackStackEntryCount() > 1)
            manager.popBackStack();
        else
            throw new IllegalStateException("No BackState In backstack");
        currentStep--;
    }


    public boolean isForgetPassword() {
        return false;
    }

    public void goToMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i); // Start the main activity
        finish(); // Kill the register activity
    }

    @Override
    public void onBackPressed() {
        if (currentStep == 2) {
            finish();
        }
        FragmentManager manager = getSupportFragmentManager();
        int n = manager.getBackStackEntryCount();
        if (n == 1) {
            finish();
        } else {
            try {
                goToPreviousStep();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // A recreated activity gets its step fragment and back stack back from the saved state.
        if (savedInstanceState == null) {
            gotoRegsiterStep1(1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared by the fragment and its request callbacks. Because it is static it outlives any one
     * activity instance, and it starts as null in a new process.
     */
    static String mobile = null;
}
