/*
 * Holds a list of addresses, each an AddressListEntity with an int id, an int default marker and
 * six strings for contact and location. The getter returns the stored list itself, so edits made
 * through it change this object.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyAddressEntity extends BaseEntity<MyAddressEntity> implements Serializable {
    private List<AddressListEntity> addressList;

    public List<AddressListEntity> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListEntity> addressList) {
        this.addressList = addressList;
    }

    public static class AddressListEntity implements Serializable {
        /**
         * Primitive id, so an address built without setAddressId reads 0.
         */
        private int addressId;
        /**
         * Kept as an int, not a boolean; nothing here limits its range or ensures that only one
         * address in the list carries a given value.
         */
        private int isDefault;
        private String name;
        private String phone;
        /**
         * province, city and area are free strings; nothing links them to RegionEntity ids or
         * names from PCAEntity, so any match has to be made by the caller.
         */
        private String province;
        private String city;
        private String area;
        private String detailedAddress;

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }
    }
}
