/*
 * Plain data holder for one delivery address, with a getter and a setter for each field and no
 * checks. Strings start null and coordinates start 0. The address is kept both in parts (province,
 * city, district, street) and as whole strings, and nothing here keeps them in step, so code that
 * changes one must also change the others.
 */
package poll.com.zjd.model;

/**
 * A delivery address of the user. isDefaultAddress is "1" for the default one; latitude and
 * longitude are GCJ-02, 0 when unknown.
 */
public class AddressBean {

    /**
     * Compared as text, so the value must be the string "1"; any other value, null included, means
     * not the default address.
     */
    private String isDefaultAddress;
    /**
     * Separate from receivingCity; setting one leaves the other unchanged.
     */
    private String city;
    private String receivingName;
    private String receivingProvince;
    private String receivingCity;
    private String receivingDistrict;
    private String receivingStreet;
    private String receivingAddress;
    /**
     * Kept apart from receivingAddress; no method here combines the two.
     */
    private String specificAddress;
    /**
     * 0 means unknown, so a real coordinate of exactly 0 cannot be told apart from a missing one.
     */
    private double latitude;
    private double longitude;

    public String getIsDefaultAddress() {
        return isDefaultAddress;
    }

    public void setIsDefaultAddress(String isDefaultAddress) {
        this.isDefaultAddress = isDefaultAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getReceivingName() {
        return receivingName;
    }

    public void setReceivingName(String receivingName) {
        this.receivingName = receivingName;
    }

    public String getReceivingProvince() {
        return receivingProvince;
    }

    public void setReceivingProvince(String receivingProvince) {
        this.receivingProvince = receivingProvince;
    }

    public String getReceivingCity() {
        return receivingCity;
    }

    public void setReceivingCity(String receivingCity) {
        this.receivingCity = receivingCity;
    }

    public String getReceivingDistrict() {
        return receivingDistrict;
    }

    public void setReceivingDistrict(String receivingDistrict) {
        this.receivingDistrict = receivingDistrict;
    }

    public String getReceivingStreet() {
        return receivingStreet;
    }

    public void setReceivingStreet(String receivingStreet) {
        this.receivingStreet = receivingStreet;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getSpecificAddress() {
        return specificAddress;
    }

    public void setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * No range check: any double is stored, including values outside ±90.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * No range check here either; values outside ±180 are stored as given.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
