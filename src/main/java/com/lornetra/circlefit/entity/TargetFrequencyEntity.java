/*
 * Holds one row's id and YM text for TargetFrequencyEntityDao, which binds it through getYM and
 * fills it through the constructor and setters.
 */
package com.lornetra.circlefit.entity;

public class TargetFrequencyEntity {

    private Long id;
    private String YM;

    public TargetFrequencyEntity(Long id,String YM){
        this.id = id;
        this.YM = YM;
    }

    public TargetFrequencyEntity(){}

    @Override
    public String toString() {
        StringBuilder st = new StringBuilder();
        st.append("{id=").append(id)
                .append(",\"").append("YM").append("\":\"").append(YM)
                .append("\"}");
        return st.toString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns "" for a null YM, so callers, and the DAO's null check, never see null.
     */
    public String getYM() {
        if (null != YM) {
            return YM;
        } else {
            return "";
        }
    }

    public void setYM(String YM) {
        this.YM = YM;
    }
}
