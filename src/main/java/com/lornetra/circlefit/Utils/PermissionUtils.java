package com.lornetra.circlefit.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission checks against the application context (Utils.init must have run).
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * The permissions the app's manifest asks for, in manifest order; empty when it asks for none.
     */
    public static List<String> getPermissions() {
        Context context = Utils.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null) {
                return new ArrayList<>();
            }
            return new ArrayList<>(Arrays.asList(info.requestedPermissions));
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }

    /**
     * True only when every given permission is granted.
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
