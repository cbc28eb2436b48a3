package com.lornetra.circlefit.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GymBulletinMainEntity {
    @Id
    private Long id;
    private String BLT_ID;
    private String BLT_TIL;
    private String BLT_AUC_DT;
    private String H_FLG;

    @Generated(hash = 629948666)
    public GymBulletinMainEntity(Long id, String BLT_ID, String BLT_TIL,
                                 String BLT_AUC_DT, String H_FLG) {
        this.id = id;
        this.BLT_ID = BLT_ID;
        this.BLT_TIL = BLT_TIL;
        this.BLT_AUC_DT = BLT_AUC_DT;
        this.H_FLG = H_FLG;
    }

    @Generated(hash = 790013714)
    public GymBulletinMainEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBLT_ID() {
        return BLT_ID;
    }

    public void setBLT_ID(String BLT_ID) {
        this.BLT_ID = BLT_ID;
    }

    public String getBLT_TIL() {
        return BLT_TIL;
    }

    public void setBLT_TIL(String BLT_TIL) {
        this.BLT_TIL = BLT_TIL;
    }

    public String getBLT_AUC_DT() {
        return BLT_AUC_DT;
    }

    public void setBLT_AUC_DT(String BLT_AUC_DT) {
        this.BLT_AUC_DT = BLT_AUC_DT;
    }

    public String getH_FLG() {
        return H_FLG;
    }

    public void setH_FLG(String H_FLG) {
        this.H_FLG = H_FLG;
    }
}
