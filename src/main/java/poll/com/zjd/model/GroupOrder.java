/*
 * Holds one order and its group-buying details as a tree of mutable beans: GroupOrder wraps a
 * single OrderChildVoBean, which in turn holds a ConsumerInfoVoBean, an
 * OrderGroupBuyingInfoVoBean, a list of OrderDetailsBean line items and two wildcard lists. No
 * class declares a constructor, so every object is built empty and filled field by field through
 * setters, in any order. No method checks, copies or derives anything except six getters that turn
 * a null Double into 0. Nested beans and lists are stored and returned by reference, so every
 * holder of a bean shares its state. Several values appear twice, such as area, city and province
 * on the order and on the consumer, and orderNumber and numberPeople on the order and on the
 * group-buying bean, and nothing here keeps the pairs in step.
 */
package poll.com.zjd.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper with a single field. A fresh instance returns null from getOrderChildVo until
 * setOrderChildVo is called, so callers must set it or null-check it before reaching any order
 * data.
 */
public class GroupOrder {

    private OrderChildVoBean orderChildVo;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this GroupOrder too.
     */
    public OrderChildVoBean getOrderChildVo() {
        return orderChildVo;
    }

    public void setOrderChildVo(OrderChildVoBean orderChildVo) {
        this.orderChildVo = orderChildVo;
    }

    /**
     * Static nested, so it can be created with new GroupOrder.OrderChildVoBean() without a
     * GroupOrder instance. Its fields mix boxed Double and Integer, which start null, with
     * primitive double, float and boolean, which start at 0.0, 0f and false. An unset primitive
     * therefore cannot be told apart from a real zero or false.
     */
    public static class OrderChildVoBean {

        private String area;
        private Double baseStatus;
        private String cancelFlag;
        private String city;
        private Double comment;
        private String consigneeaddress;
        private String consigneerName;
        /**
         * Null until setConsumerInfoVo is called. The consumer bean's own area, city and province
         * are stored apart from this bean's fields of the same names.
         */
        private ConsumerInfoVoBean consumerInfoVo;
        private Double couponPreferentialAmount;
        /**
         * deliverDoodsDate, deliveryTime, orderTime, payTime and updateTime are plain Strings;
         * nothing here parses them or checks their format.
         */
        private String deliverDoodsDate;
        private String deliveryMethod;
        private String deliveryStatus;
        private String deliveryTime;
        private Double discountAmount;
        private Double givingScores;
        private Double groupBuyingStatus;
        private String id;
        private Double memberAmount;
        /**
         * Null until set. Group-buying counts live in this bean as int (0 when unset) and also in
         * the Integer orderNumber and numberPeople below. The two copies are not linked.
         */
        private OrderGroupBuyingInfoVoBean orderGroupBuyingInfoVo;

        private String orderMainNo;
        private String orderNo;
        private Integer orderNumber;//已参团人数
        private Integer numberPeople;//满团所需人数
        private Double orderPayTotalAmont;
        private String orderStatus;
        /**
         * orderStatus and orderStatusString are set separately; neither is computed from the
         * other.
         */
        private String orderStatusString;
        private String orderTime;
        private Double orderTimeYears;
        private String payMethod;
        private String payStatus;
        private String payTime;
        /**
         * payTotalPrice, productTotalPrice and totalPrice are primitive double, so they read 0.0
         * when never set, and their setters cannot take null.
         */
        private double payTotalPrice;
        private Double prodTotalQuantity;
        private double productTotalPrice;
        private String province;
        private String shipMethod;
        private Double snappingUpAmount;
        private String totalFavorable;
        /**
         * A float, unlike the double totals around it. Widening it to double keeps float
         * precision: 0.1f becomes 0.10000000149011612.
         */
        private float totalFreight;
        private double totalPrice;
        /**
         * A primitive boolean, so it reads false both when never set and when set to false. Its
         * getter uses the is- prefix.
         */
        private boolean twoHoursDelivery;
        private String updateTime;

        /**
         * Returns the boxed Integer as is, so it may be null. Assigning it to an int unboxes it
         * and throws NullPointerException when it is unset. The same-named getter on
         * OrderGroupBuyingInfoVoBean returns an int and gives 0 instead.
         */
        public Integer getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(Integer orderNumber) {
            this.orderNumber = orderNumber;
        }

        /**
         * Like getOrderNumber, this may return null, and it is independent of
         * OrderGroupBuyingInfoVoBean.getNumberPeople.
         */
        public Integer getNumberPeople() {
            return numberPeople;
        }

        public void setNumberPeople(Integer numberPeople) {
            this.numberPeople = numberPeople;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Returns primitive double from a Double field; a baseStatus never set, or set to null,
         * reads as 0.
         */
        public double getBaseStatus() {
            // The null test must come first. The conditional mixes int and Double, so its result
            // is double and baseStatus is unboxed, which throws NullPointerException on null. The
            // int 0 widens to 0.0, and the same guard is repeated in the five other unboxing
            // getters.
            return baseStatus == null ? 0 : baseStatus;
        }

        public void setBaseStatus(Double baseStatus) {
            this.baseStatus = baseStatus;
        }

        public String getCancelFlag() {
            return cancelFlag;
        }

        public void setCancelFlag(String cancelFlag) {
            this.cancelFlag = cancelFlag;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Unboxes like getBaseStatus. A null comment reads as 0.
         */
        public double getComment() {
            return comment == null ? 0 : comment;
        }

        public void setComment(Double comment) {
            this.comment = comment;
        }

        public String getConsigneeaddress() {
            return consigneeaddress;
        }

        public void setConsigneeaddress(String consigneeaddress) {
            this.consigneeaddress = consigneeaddress;
        }

        public String getConsigneerName() {
            return consigneerName;
        }

        public void setConsigneerName(String consigneerName) {
            this.consigneerName = consigneerName;
        }

        public ConsumerInfoVoBean getConsumerInfoVo() {
            return consumerInfoVo;
        }

        public void setConsumerInfoVo(ConsumerInfoVoBean consumerInfoVo) {
            this.consumerInfoVo = consumerInfoVo;
        }

        /**
         * Unlike getDiscountAmount, this returns the boxed value with no null guard. After
         * setCouponPreferentialAmount(null), the statement double d =
         * getCouponPreferentialAmount() throws NullPointerException, while getDiscountAmount() on
         * a null discountAmount gives 0.0.
         */
        public Double getCouponPreferentialAmount() {
            return couponPreferentialAmount;
        }

        public void setCouponPreferentialAmount(Double couponPreferentialAmount) {
            this.couponPreferentialAmount = couponPreferentialAmount;
        }

        public String getDeliverDoodsDate() {
            return deliverDoodsDate;
        }

        public void setDeliverDoodsDate(String deliverDoodsDate) {
            this.deliverDoodsDate = deliverDoodsDate;
        }

        public String getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(String deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        /**
         * Unboxes to double. A null discountAmount reads as 0.
         */
        public double getDiscountAmount() {
            return discountAmount == null ? 0 : discountAmount;
        }

        public void setDiscountAmount(Double discountAmount) {
            this.discountAmount = discountAmount;
        }

        /**
         * Unboxes to double. A null givingScores reads as 0.
         */
        public double getGivingScores() {
            return givingScores == null ? 0 : givingScores;
        }

        public void setGivingScores(Double givingScores) {
            this.givingScores = givingScores;
        }

        /**
         * Unboxes to double. A null groupBuyingStatus reads as 0. The nested
         * OrderGroupBuyingInfoVoBean.getStatus returns a boxed Double instead.
         */
        public double getGroupBuyingStatus() {
            return groupBuyingStatus == null ? 0 : groupBuyingStatus;
        }

        public void setGroupBuyingStatus(Double groupBuyingStatus) {
            this.groupBuyingStatus = groupBuyingStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Unboxes to double. A null memberAmount reads as 0.
         */
        public double getMemberAmount() {
            return memberAmount == null ? 0 : memberAmount;
        }

        public void setMemberAmount(Double memberAmount) {
            this.memberAmount = memberAmount;
        }

        /**
         * Returns the nested bean itself or null. Callers reading getNumberPeople() or getStatus()
         * on it must null-check this result first.
         */
        public OrderGroupBuyingInfoVoBean getOrderGroupBuyingInfoVo() {
            return orderGroupBuyingInfoVo;
        }

        public void setOrderGroupBuyingInfoVo(OrderGroupBuyingInfoVoBean orderGroupBuyingInfoVo) {
            this.orderGroupBuyingInfoVo = orderGroupBuyingInfoVo;
        }

        public String getOrderMainNo() {
            return orderMainNo;
        }

        public void setOrderMainNo(String orderMainNo) {
            this.orderMainNo = orderMainNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Boxed and unguarded like getCouponPreferentialAmount, so it is null when never set. It
         * is a separate field from the primitive payTotalPrice, which reads 0.0 when unset.
         */
        public Double getOrderPayTotalAmont() {
            return orderPayTotalAmont;
        }

        public void setOrderPayTotalAmont(Double orderPayTotalAmont) {
            this.orderPayTotalAmont = orderPayTotalAmont;
        }


        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusString() {
            return orderStatusString;
        }

        public void setOrderStatusString(String orderStatusString) {
            this.orderStatusString = orderStatusString;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        /**
         * Boxed and unguarded, so it may be null. It is held as a Double while orderTime beside it
         * is a String, and nothing here derives one from the other.
         */
        public Double getOrderTimeYears() {
            return orderTimeYears;
        }

        public void setOrderTimeYears(Double orderTimeYears) {
            this.orderTimeYears = orderTimeYears;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public double getPayTotalPrice() {
            return payTotalPrice;
        }

        public void setPayTotalPrice(double payTotalPrice) {
            this.payTotalPrice = payTotalPrice;
        }

        /**
         * A quantity held as a Double and returned boxed, so it may be null. Converting it with
         * intValue() truncates: 2.9 becomes 2.
         */
        public Double getProdTotalQuantity() {
            return prodTotalQuantity;
        }

        public void setProdTotalQuantity(Double prodTotalQuantity) {
            this.prodTotalQuantity = prodTotalQuantity;
        }

        public double getProductTotalPrice() {
            return productTotalPrice;
        }

        public void setProductTotalPrice(double productTotalPrice) {
            this.productTotalPrice = productTotalPrice;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getShipMethod() {
            return shipMethod;
        }

        public void setShipMethod(String shipMethod) {
            this.shipMethod = shipMethod;
        }

        /**
         * Boxed and unguarded, so it is null when never set.
         */
        public Double getSnappingUpAmount() {
            return snappingUpAmount;
        }

        public void setSnappingUpAmount(Double snappingUpAmount) {
            this.snappingUpAmount = snappingUpAmount;
        }

        /**
         * A String rather than a number, unlike discountAmount and couponPreferentialAmount.
         * Callers must parse it before doing arithmetic. Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        public String getTotalFavorable() {
            return totalFavorable;
        }

        public void setTotalFavorable(String totalFavorable) {
            this.totalFavorable = totalFavorable;
        }

        /**
         * Returns the float unchanged, 0f when never set.
         */
        public float getTotalFreight() {
            return totalFreight;
        }

        public void setTotalFreight(float totalFreight) {
            this.totalFreight = totalFreight;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public boolean isTwoHoursDelivery() {
            return twoHoursDelivery;
        }

        public void setTwoHoursDelivery(boolean twoHoursDelivery) {
            this.twoHoursDelivery = twoHoursDelivery;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }


        /**
         * The element type is a wildcard, so reading gives Object, and nothing but null can be
         * added through a List<?> reference. It is null until set, like orderDetails and
         * orderRemarks.
         */
        private List<?> favorableVoList;

        private List<OrderDetailsBean> orderDetails;
        private List<?> orderRemarks;

        public List<?> getFavorableVoList() {
            return favorableVoList;
        }

        public void setFavorableVoList(List<?> favorableVoList) {
            this.favorableVoList = favorableVoList;
        }

        /**
         * Returns the live list, or null if it was never set, so iterating it without a null check
         * can throw NullPointerException.
         */
        public List<OrderDetailsBean> getOrderDetails() {
            return orderDetails;
        }

        /**
         * Stores the caller's list reference itself. Later changes the caller makes to that list
         * appear here, and a null argument makes getOrderDetails return null.
         */
        public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
            this.orderDetails = orderDetails;
        }

        public List<?> getOrderRemarks() {
            return orderRemarks;
        }

        public void setOrderRemarks(List<?> orderRemarks) {
            this.orderRemarks = orderRemarks;
        }

        /**
         * One line item of the order. Every numeric field except commodityWeight is a boxed Double
         * returned with no null guard, so each may read null. commodityWeight is a float that
         * reads 0f when unset.
         */
        public static class OrderDetailsBean {
            private String brandId;
            private String brandNo;
            private String catId;
            private String catNo;
            private String commodityColor;
            private Double commodityDiscountAmt;
            private String commodityId;
            private String commodityImage;
            /**
             * commodityMoney, commodityUnitPrice, commodityNum and commodityDiscountAmt are each
             * set on their own; nothing here computes one from the others.
             */
            private Double commodityMoney;
            private String commodityName;
            private String commodityNo;
            /**
             * The item count is kept as a Double. intValue() on 3.0 gives 3, but on a fractional
             * value it drops the fraction.
             */
            private Double commodityNum;
            private Double commodityType;
            private Double commodityUnitPrice;
            private float commodityWeight;
            private String commoditystandrad;
            private String productNo;
            private Double wareNum;

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandNo() {
                return brandNo;
            }

            public void setBrandNo(String brandNo) {
                this.brandNo = brandNo;
            }

            public String getCatId() {
                return catId;
            }

            public void setCatId(String catId) {
                this.catId = catId;
            }

            public String getCatNo() {
                return catNo;
            }

            public void setCatNo(String catNo) {
                this.catNo = catNo;
            }

            public String getCommodityColor() {
                return commodityColor;
            }

            public void setCommodityColor(String commodityColor) {
                this.commodityColor = commodityColor;
            }

            public Double getCommodityDiscountAmt() {
                return commodityDiscountAmt;
            }

            public void setCommodityDiscountAmt(Double commodityDiscountAmt) {
                this.commodityDiscountAmt = commodityDiscountAmt;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityImage() {
                return commodityImage;
            }

            public void setCommodityImage(String commodityImage) {
                this.commodityImage = commodityImage;
            }

            public Double getCommodityMoney() {
                return commodityMoney;
            }

            public void setCommodityMoney(Double commodityMoney) {
                this.commodityMoney = commodityMoney;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getCommodityNo() {
                return commodityNo;
            }

            public void setCommodityNo(String commodityNo) {
                this.commodityNo = commodityNo;
            }

            public Double getCommodityNum() {
                return commodityNum;
            }

            public void setCommodityNum(Double commodityNum) {
                this.commodityNum = commodityNum;
            }

            public Double getCommodityType() {
                return commodityType;
            }

            public void setCommodityType(Double commodityType) {
                this.commodityType = commodityType;
            }

            public Double getCommodityUnitPrice() {
                return commodityUnitPrice;
            }

            public void setCommodityUnitPrice(Double commodityUnitPrice) {
                this.commodityUnitPrice = commodityUnitPrice;
            }

            public float getCommodityWeight() {
                return commodityWeight;
            }

            public void setCommodityWeight(float commodityWeight) {
                this.commodityWeight = commodityWeight;
            }

            public String getCommoditystandrad() {
                return commoditystandrad;
            }

            public void setCommoditystandrad(String commoditystandrad) {
                this.commoditystandrad = commoditystandrad;
            }

            public String getProductNo() {
                return productNo;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public Double getWareNum() {
                return wareNum;
            }

            public void setWareNum(Double wareNum) {
                this.wareNum = wareNum;
            }
        }


        /**
         * Holds only String fields with plain accessors, all null until set. area, city and
         * province repeat names found on the order bean and are stored separately from them.
         */
        public static class ConsumerInfoVoBean {

            private String area;
            private String city;
            private String contactEmail;
            private String province;
            private String realName;
            private String userName;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getContactEmail() {
                return contactEmail;
            }

            public void setContactEmail(String contactEmail) {
                this.contactEmail = contactEmail;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
        /**
         * Group-buying data attached to an order. Its counts are primitive int, so they read 0
         * rather than null when unset, and status is the only boxed numeric field.
         */
        public  static class OrderGroupBuyingInfoVoBean {
            private String shareDescribe;//分享的描述
            private String shareTitle;//分享的标题

            private String shareIcon;//分享的图标
            /**
             * The end time is held as text. It must be parsed, for example with Long.parseLong,
             * before it can be compared with System.currentTimeMillis(). Parsing null or non-digit
             * text throws NumberFormatException.
             */
            private String endTimeMillisecond;//结束时间（毫秒）

            private String activeExplain;
            /**
             * A primitive double, so it reads 0.0 when unset and cannot be null.
             */
            private double collectivePrice;
            private String endTime;
            /**
             * A float that reads 0f when unset.
             */
            private float firstDiscount;
            private String groupBuyingId;
            private String groupBuyingName;
            /**
             * Reads false both when never set and when set to false.
             */
            private boolean groupHead;
            /**
             * An int here, while the order bean's numberPeople is an Integer. With both unset,
             * this one reads 0 and that one reads null.
             */
            private int numberPeople;
            private String openTime;
            private int orderNumber;
            private String startTime;
            private Double status;
            /**
             * The only field given an initial value, so getGroupBuyingHeadPhotos returns an empty
             * list rather than null on a fresh instance.
             */
            private List<String> groupBuyingHeadPhotos = new ArrayList<>();
            public String getShareDescribe() {
                return shareDescribe;
            }

            public void setShareDescribe(String shareDescribe) {
                this.shareDescribe = shareDescribe;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }



            public String getEndTimeMillisecond() {
                return endTimeMillisecond;
            }

            public void setEndTimeMillisecond(String endTimeMillisecond) {
                this.endTimeMillisecond = endTimeMillisecond;
            }

            public String getActiveExplain() {
                return activeExplain;
            }

            public void setActiveExplain(String activeExplain) {
                this.activeExplain = activeExplain;
            }

            public double getCollectivePrice() {
                return collectivePrice;
            }

            public void setCollectivePrice(double collectivePrice) {
                this.collectivePrice = collectivePrice;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public float getFirstDiscount() {
                return firstDiscount;
            }

            public void setFirstDiscount(float firstDiscount) {
                this.firstDiscount = firstDiscount;
            }

            public String getGroupBuyingId() {
                return groupBuyingId;
            }

            public void setGroupBuyingId(String groupBuyingId) {
                this.groupBuyingId = groupBuyingId;
            }

            public String getGroupBuyingName() {
                return groupBuyingName;
            }

            public void setGroupBuyingName(String groupBuyingName) {
                this.groupBuyingName = groupBuyingName;
            }

            public boolean isGroupHead() {
                return groupHead;
            }

            public void setGroupHead(boolean groupHead) {
                this.groupHead = groupHead;
            }

            public int getNumberPeople() {
                return numberPeople;
            }

            public void setNumberPeople(int numberPeople) {
                this.numberPeople = numberPeople;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            /**
             * Returns null when status was never set. Unboxing it, as in double s = getStatus(),
             * then throws NullPointerException.
             */
            public Double getStatus() {
                return status;
            }

            public void setStatus(Double status) {
                this.status = status;
            }

            /**
             * Returns the live list, so adding to it changes this bean. Two beans given the same
             * list through setGroupBuyingHeadPhotos share it.
             */
            public List<String> getGroupBuyingHeadPhotos() {
                return groupBuyingHeadPhotos;
            }

            /**
             * Replaces the list reference with the argument as given. Passing null discards the
             * empty default, and getGroupBuyingHeadPhotos then returns null.
             */
            public void setGroupBuyingHeadPhotos(List<String> groupBuyingHeadPhotos) {
                this.groupBuyingHeadPhotos = groupBuyingHeadPhotos;
            }
        }
    }
}
