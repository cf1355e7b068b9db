/*
 * Sits in the ui package, as the two fragment classes do, to read their loading field. Any other
 * object is cast to JobListActivity$PartTimeManageFragment and throws.
 */
package com.peltavel.zjjzqyb.ui;

/** Test support: whether a list page of the app has a load in flight. */
public final class Probe {
    private Probe() {
    }

    public static boolean loading(Object fragment) {
        if (fragment instanceof ApplyJobManagementListActivity$ApplyJobManagementListFragment) {
            return ((ApplyJobManagementListActivity$ApplyJobManagementListFragment) fragment).loading;
        }
        return ((JobListActivity$PartTimeManageFragment) fragment).loading;
    }
}
