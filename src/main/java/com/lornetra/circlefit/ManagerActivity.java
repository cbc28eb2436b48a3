/*
 * Launch router that sends the user to the tutorial, the main page or login, depending on the
 * stored app info. A stored account, password and usrSEQ together lead to the main page after the
 * date is cleared. Missing any of them blanks all three and opens login. When the tutorial runs,
 * onActivityResult later marks it seen and opens login. FileLog is a standalone helper that builds
 * a tree listing of a directory.
 */
package com.lornetra.circlefit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.socks.library.KLog;

import java.io.File;
import java.util.Locale;

public class ManagerActivity extends AppCompatActivity {
    /**
     * Box-drawing corner characters placed before entries in the FileLog tree, one for a middle
     * entry and one for the last entry.
     */
    private static final String MIDDLE_CORNER = "\u251C";
    private static final String BOTTOM_CORNER = "\u2514";
    private AppInfoEntity appInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        appInfoEntity = DBManager.getInstance().getAppInfoEntity();
        KLog.e("[Locale.getDefault][" + Locale.getDefault() + "]");

        // While the tutorial is unseen, this activity stays open to receive the tutorial's result;
        // every other path finishes it at once.
        if (!appInfoEntity.getIsTutorial()) {
            TutorialActivity.startActivityForResult(ManagerActivity.this, Constants.REQUEST_CODE_TUTORIAL);
        } else {
            // All three stored values must be non-empty; otherwise all three are blanked, so a
            // partial login is never kept.
            if (ObjectUtils.isNotEmpty(appInfoEntity.getAccount())
                    && ObjectUtils.isNotEmpty(appInfoEntity.getPassword())
                    && ObjectUtils.isNotEmpty(appInfoEntity.getUsrSEQ())) {
                KLog.e("[appInfoEntity][" + appInfoEntity.toString() + "]");
                appInfoEntity.setDate("");
                DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                MainPageActivity.startActivity(ManagerActivity.this);
            } else {
                appInfoEntity.setAccount("");
                appInfoEntity.setPassword("");
                appInfoEntity.setUsrSEQ("");
                DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                LoginActivity.startActivity(ManagerActivity.this);
            }
            ManagerActivity.this.finish();
        }
    }

    static final String FILE_SEP = System.getProperty("file.separator");

    /**
     * Recursively lists f's children, one per line, with directories suffixed by the file
     * separator and followed by their own contents at level + 1. Only the deepest indent column
     * gets a corner, the last child's being the bottom corner. For example, the last entry at
     * level 2 is prefixed "\t\t└", while entries at level 0 have no prefix.
     */
    StringBuffer FileLog(File f, int level) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < f.listFiles().length; i++) {
            File temp = f.listFiles()[i];
            for (int j = 0; j < level; j++) {
                if (j == level - 1) {
                    if (i == f.listFiles().length - 1) {
                        sb.append("\t" + BOTTOM_CORNER);
                    } else {
                        sb.append("\t" + MIDDLE_CORNER);
                    }
                } else {
                    sb.append("\t");
                }
            }
            if (temp.isDirectory()) {
                sb.append(temp.getName() + FILE_SEP + "\n");
                StringBuffer s = FileLog(temp, level + 1);
                sb.append(s);
            } else {
                sb.append(temp.getName() + "\n");
            }
        }
        return sb;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // tutorial request
            case Constants.REQUEST_CODE_TUTORIAL:
                // Runs for any result code, so even a cancelled tutorial is saved as seen and
                // leads to login.
                appInfoEntity.setIsTutorial(true);
                DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
                LoginActivity.startActivity(ManagerActivity.this);
                ManagerActivity.this.finish();
                break;
        }
    }

}
