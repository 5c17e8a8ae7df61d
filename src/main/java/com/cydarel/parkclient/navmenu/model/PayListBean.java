/*
 * Reply for the payment list: BaseModel's envelope plus a list of records, each with car number,
 * entry and exit times and money, which RecordAdapter displays.
 */
package com.cydarel.parkclient.navmenu.model;

import com.cydarel.parkclient.base.BaseModel;

import java.util.List;

public class PayListBean extends BaseModel {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean {

        private String carNumber;
        private long inTime;
        private long outTime;
        private double money;

        public String getCarNumber() { return carNumber; }

        public long getInTime() { return inTime; }

        public long getOutTime() { return outTime; }

        public double getMoney() { return money; }
    }
}
