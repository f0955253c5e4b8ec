// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Asks for permissions through RxPermissions and tells the caller the outcome. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void externalStorage(RequestPermission request, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(request, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermission(RequestPermission request, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            request.onRequestPermissionSuccess();
            return;
        }
        // Unlike MVPArms, which sends never-ask-again refusals to
        // onRequestPermissionFailureWithAskNeverAgain, this stub reports any refusal through
        // onRequestPermissionFailure with all still-needed permissions.
        rxPermissions.request(needed.toArray(new String[0])).subscribe(granted -> {
            if (granted) {
                request.onRequestPermissionSuccess();
            } else {
                request.onRequestPermissionFailure(needed);
            }
        }, errorHandler::handleError);
    }
}
