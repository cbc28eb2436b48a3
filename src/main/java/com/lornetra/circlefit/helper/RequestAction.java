/*
 * Bundles a type string with the requests to send together and a loading flag that starts as true.
 * addRequest swaps in a new, larger array instead of changing the old one in place.
 */
package com.lornetra.circlefit.helper;

import com.lornetra.circlefit.net.BaseRequest;

public class RequestAction {
    private String type;
    BaseRequest[] requests;
    private boolean showLoading;

    public RequestAction(String type, BaseRequest... requests) {
        this.type = type;
        this.requests = requests;
        this.showLoading = true;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public RequestAction setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public String getType() {
        return type;
    }

    public BaseRequest[] getRequests() {
        return requests;
    }

    /**
     * Builds an array one slot longer with the old requests in their order and the new one last,
     * so two requests become three.
     */
    public void addRequest(BaseRequest request) {
        BaseRequest[] temp = new BaseRequest[this.requests.length + 1];
        for (int i = 0; i < this.requests.length; i++) {
            temp[i] = this.requests[i];
        }

        temp[temp.length - 1] = request;
        this.requests = temp;
    }
}
