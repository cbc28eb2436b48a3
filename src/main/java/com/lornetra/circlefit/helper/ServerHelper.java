/*
 * Runs queued RequestActions one at a time, each through a ServerAsyncTask. addServerAsyncTask
 * appends to requestActionList and, if the list was empty, reports onStart and launches the head.
 * The built-in PostStatusCallback given to each task launches the next action on onComplete.
 * onProgress enqueues any follow-up action that carries requests. The ServerHelperCallback
 * receives onComplete with the last type once the list empties.
 */
package com.lornetra.circlefit.helper;

import android.graphics.Color;
import android.os.AsyncTask;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.net.BaseRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 封装ServerAsyncTask，并自动处理队列
 */

public class ServerHelper {
    private ServerAsyncTask serverAsyncTask;
    private ServerHelperCallback postStatusCallback;
    private ServerAsyncTask.PostResultCallback postResultCallback;
    private PostStatusCallback callback;
    private List<RequestAction> requestActionList = new ArrayList<>();
    private RequestAction runningAction;

    public ServerHelper(ServerHelperCallback postStatusCallback, ServerAsyncTask.PostResultCallback postResultCallback) {
        this.postStatusCallback = postStatusCallback;
        this.postResultCallback = postResultCallback;
        callback = new PostStatusCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(RequestAction requestAction) {
                // Follow-up actions go to the tail, so they run after everything already queued;
                // actions with no requests are ignored.
                if (requestAction.getRequests().length != 0) {
                    requestActionList.add(requestAction);
                }
            }

            @Override
            public void onComplete() {
                if (requestActionList.size() != 0) {
                    // The head is the action that just finished; it is removed there and the next
                    // one starts. A head removed meanwhile leaves a waiting one there, which starts.
                    if (requestActionList.get(0) == runningAction) {
                        setServerAsyncTask(requestActionList.get(0));
                    } else {
                        setServerAction(requestActionList.get(0));
                    }
                }
            }
        };
    }

    public void setPostResultCallback(ServerAsyncTask.PostResultCallback postResultCallback) {
        this.postResultCallback = postResultCallback;
    }

    /**
     * Replacing this callback drops the built-in queue advance, because each new ServerAsyncTask
     * is given whatever this field holds.
     */
    public void setPostStatusCallback(PostStatusCallback callback) {
        this.callback = callback;
    }

    /**
     * The running action stays at the head until it finishes, so this is true only when nothing is
     * queued or running.
     */
    public boolean isFinish() {
        return requestActionList.size() == 0;
    }


    public PostStatusCallback getCallback() {
        return callback;
    }

    public void setPostStatusCallback(ServerHelperCallback postStatusCallback) {
        this.postStatusCallback = postStatusCallback;
    }

    public void addServerAsyncTask(RequestAction requestAction) {
        requestActionList.add(requestAction);
        int size = requestActionList.size();
        // A size of one means the queue was idle, so this action starts now; otherwise it waits
        // behind the head.
        if (size == 1) {
            postStatusCallback.onStart();
            setServerAction(requestActionList.get(0));
        }
    }

    public void removeServerAsyncTask(RequestAction requestAction) {
        Iterator<RequestAction> iterator = requestActionList.iterator();
        while (iterator.hasNext()) {
            RequestAction request = iterator.next();
            // Matching is by type string, not identity, so every queued action of that type is
            // removed, including the running head.
            if (request.getType().equals(requestAction.getType())) {
                iterator.remove();
            }
        }
    }

    private void setServerAsyncTask(RequestAction requestAction) {
        if (requestActionList.size() != 0) {
            String type = requestAction.getType();
            requestActionList.remove(requestAction);
            if (requestActionList.size() == 0) {
                // The reported type is that of the last action finished. For a queue [A, B],
                // finishing A starts B, and finishing B reports B's type.
                postStatusCallback.onComplete(type);
            } else {
                setServerAction(requestActionList.get(0));
            }
        }
    }

    private void setServerAction(RequestAction action) {
        // Recorded so that onComplete can tell whether the head is still the action that ran.
        runningAction = action;
        setServerTask(action.getType(), action.getRequests());
    }

    private void setServerTask(String type, BaseRequest... requests) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.setMsgColor(Color.parseColor("#ff0000"));
            ToastUtils.showShort(R.string.Login_InternetFail);
            // Offline, nothing starts; the head action is dropped and the next one is tried.
            setServerAsyncTask(requestActionList.get(0));
            return;
        } else {
            ToastUtils.setMsgColor(Color.parseColor("#000000"));
        }

        // An unfinished earlier task is cancelled with interruption before the new one replaces
        // it, so only one task is tracked at a time.
        if (serverAsyncTask != null && !serverAsyncTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            serverAsyncTask.cancel(true);
        }

        serverAsyncTask = new ServerAsyncTask(type, callback, postResultCallback);
        serverAsyncTask.execute(requests);
    }

    public interface PostStatusCallback {
        void onStart();

        void onProgress(RequestAction requestAction);

        void onComplete();
    }


    public interface ServerHelperCallback {
        void onStart();

        void onComplete(String type);
    }
}
