/*
 * Holds one curriculum's product id, picture, price, title and phone as the server sends them,
 * each mapped by fastjson through its setter.
 */
package com.belrira.ppb.bean.learn;

import java.io.Serializable;

/**
 * The curriculum info data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CurriculumInfoBean implements Serializable {

    private String product_id;
    private String pic;
    /**
     * Unlike the string ids beside it, price is an int, so it holds whole numbers only, and a
     * missing key leaves it 0.
     */
    private int price;
    private String title;
    private String phone;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
