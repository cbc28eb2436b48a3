/*
 * Holds a nullable Long id and two nullable text fields, with getters, setters and a JSON-like
 * toString.
 */
package com.lornetra.circlefit.entity;

public class GymCodeEntity {

    private Long id;
    private String ACN_ID;
    private String ACN_CMY;

    public GymCodeEntity() {
    }

    public GymCodeEntity(Long id, String ACN_ID, String ACN_CMY) {
        this.id = id;
        this.ACN_ID = ACN_ID;
        this.ACN_CMY = ACN_CMY;
    }

    /**
     * Values are joined as-is; id 5, ACN_ID "x" and a null ACN_CMY give
     * {id=5,"ACN_ID":"x","ACN_CMY":"null"}.
     */
    @Override public String toString() {
        return "{id=" + id +
                ",\"ACN_ID\":\"" + ACN_ID + "\"" +
                ",\"ACN_CMY\":\"" + ACN_CMY + "\"" +
                "}";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getACN_ID() {
        return ACN_ID;
    }

    public void setACN_ID(String ACN_ID) {
        this.ACN_ID = ACN_ID;
    }

    public String getACN_CMY() {
        return ACN_CMY;
    }

    public void setACN_CMY(String ACN_CMY) {
        this.ACN_CMY = ACN_CMY;
    }

}
