/*
 * Plain data holder for a merchant's account and charging settings, with a getter and setter per
 * field. Gson fills it from server replies through UserInfoBean.ObjBean, and DBUtil serializes the
 * whole object into the local merchant table keyed by mid.
 */
package com.cydarel.parkclient.navmenu.db;

public class Merchant {

    /**
     * Primary key in DBUtil's table; HomePresenter and ModifySetPresenter copy the server id into
     * it before updating the row.
     */
    private String mid;
    private String address;
    private double cost;
    private long createDate;
    private String userName;
    private String password;
    /**
     * ModifySetPresenter.saveSet sends this with once, discount, maxmin and deduction; the other
     * fields are not part of that request.
     */
    private int payType;
    private double deduction;
    private int maxmin;
    private String name;
    private int minutes;
    private int discount;
    private double remainingCost;
    /**
     * Belongs to the merchant record and is separate from the status in BaseModel's reply
     * envelope.
     */
    private int status;
    /**
     * Boxed, unlike the other numbers, so it stays null when a reply omits it, while the primitive
     * fields default to 0 or 0.0.
     */
    private Integer orderCount;
    private int ismodify;
    private int once;

    public String getMid() { return mid; }

    public void setMid(String mid) { this.mid = mid; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public double getCost() { return cost; }

    public void setCost(double cost) { this.cost = cost; }

    public long getCreateDate() { return createDate; }

    public void setCreateDate(long createDate) { this.createDate = createDate; }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    public int getPayType() { return payType; }

    public void setPayType(int payType) { this.payType = payType; }

    public double getDeduction() { return deduction; }

    public void setDeduction(double deduction) { this.deduction = deduction; }

    public int getMaxmin() { return maxmin; }

    public void setMaxmin(int maxmin) { this.maxmin = maxmin; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getMinutes() { return minutes; }

    public void setMinutes(int minutes) { this.minutes = minutes; }

    public int getDiscount() { return discount; }

    public void setDiscount(int discount) { this.discount = discount; }

    public double getRemainingCost() { return remainingCost; }

    public void setRemainingCost(double remainingCost) { this.remainingCost = remainingCost; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public Integer getOrderCount() { return orderCount; }

    public void setOrderCount(Integer orderCount) { this.orderCount = orderCount; }

    public int getIsmodify() { return ismodify; }

    public void setIsmodify(int ismodify) { this.ismodify = ismodify; }

    public int getOnce() { return once; }

    public void setOnce(int once) { this.once = once; }
}
