package com.lornetra.circlefit.entity;

/**
 * The app's own state, kept as the single row with id 1: the signed-in user's number (usrSEQ),
 * account and password, the time of the last full refresh (date, "" when none), a spare text
 * field (reserved, written but not read by the app), the device locale when the row was made,
 * and whether the tutorial has been shown.
 */
public class AppInfoEntity {

    private Long id;
    private String usrSEQ;
    private String account;
    private String password;
    private String date;
    private String reserved;
    private String locale;
    private boolean isTutorial;

    public AppInfoEntity() {
    }

    public AppInfoEntity(Long id, String usrSEQ, String account, String password, String date,
                         String reserved, String locale, boolean isTutorial) {
        this.id = id;
        this.usrSEQ = usrSEQ;
        this.account = account;
        this.password = password;
        this.date = date;
        this.reserved = reserved;
        this.locale = locale;
        this.isTutorial = isTutorial;
    }

    @Override
    public String toString() {
        return "{id=" + id +
                ",\"usrSEQ\":\"" + usrSEQ + "\"" +
                ",\"account\":\"" + account + "\"" +
                ",\"password\":\"" + password + "\"" +
                ",\"date\":\"" + date + "\"" +
                ",\"reserved\":\"" + reserved + "\"" +
                ",\"locale\":\"" + locale + "\"" +
                ",isTutorial=" + isTutorial +
                "}";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsrSEQ() {
        return usrSEQ;
    }

    public void setUsrSEQ(String usrSEQ) {
        this.usrSEQ = usrSEQ;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean getIsTutorial() {
        return isTutorial;
    }

    public void setIsTutorial(boolean isTutorial) {
        this.isTutorial = isTutorial;
    }
}
