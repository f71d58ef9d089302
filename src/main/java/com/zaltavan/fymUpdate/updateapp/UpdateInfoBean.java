/*
 * Plain bean for an update check's reply. data holds the version name and the force flag, and
 * UpdateDialog and WifiUpdateDialog read them after setUpdateData.
 */
package com.zaltavan.fymUpdate.updateapp;

/**
 * An update check's result; the dialogs show data's version and whether it must be installed.
 */
public class UpdateInfoBean {
    /**
     * Stays null until setData runs, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * isForceUpgrade 1 makes the update dialog impossible to cancel.
     */
    public static class DataBean {
        private String versionName;
        /**
         * An int, not a boolean. With 0 the cancel button stays, as UpdateDialogTest checks.
         */
        private int isForceUpgrade;

        public int getIsForceUpgrade() {
            return isForceUpgrade;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setIsForceUpgrade(int isForceUpgrade) {
            this.isForceUpgrade = isForceUpgrade;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
