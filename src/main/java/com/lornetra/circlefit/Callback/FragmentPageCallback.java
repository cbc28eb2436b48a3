/*
 * Listener receiving either a Boolean page flag, or a page index plus Boolean for the performance
 * page.
 */
package com.lornetra.circlefit.Callback;

public interface FragmentPageCallback {
    void setPage(Boolean page);

    void setPerformancePage(int page, Boolean aBoolean);
}
