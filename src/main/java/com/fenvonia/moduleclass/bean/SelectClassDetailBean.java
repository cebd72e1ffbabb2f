/*
 * Holds the parsed detail reply of one class: a result code and status plus three nested objects.
 * There are no setters and no constructor arguments, so only a field-level filler, such as a
 * reflective JSON parser, can set the values. Every value, counts and times included, is kept as
 * text.
 */
package com.fenvonia.moduleclass.bean;

/**
 * One class as the member sees it (selectClassDetail.json): resultStatus "0" usable, "1" on trial,
 * "2" to be paid; the class, its product on sale and the member's privilege, each possibly absent.
 */
public class SelectClassDetailBean {

    private String resultCd;
    private String resultStatus;
    /**
     * Any of the three nested objects may be null, as the class comment allows, so each nested
     * getter's result needs a null check before its fields are read.
     */
    private ProductBean product;
    private ClassPooldataBean classPooldata;
    private ClassPrivilegeBaseBean classPrivilegeBase;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public ProductBean getProduct() {
        return product;
    }

    public ClassPooldataBean getClassPooldata() {
        return classPooldata;
    }

    public ClassPrivilegeBaseBean getClassPrivilegeBase() {
        return classPrivilegeBase;
    }

    public static class ProductBean {
        private String price;
        private String imageId;
        private String name;
        private String productId;

        public String getPrice() {
            return price;
        }

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }
    }

    public static class ClassPooldataBean {
        private String imageId;
        private String schoolName;
        /**
         * This is text, not a number, so parse it before doing any arithmetic or comparing it with
         * another count.
         */
        private String studentCount;
        private String classCode;
        private String className;
        private String isOpen;

        public String getImageId() {
            return imageId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassName() {
            return className;
        }

        public String getIsOpen() {
            return isOpen;
        }
    }

    public static class ClassPrivilegeBaseBean {
        /**
         * Milliseconds since the epoch, as text.
         */
        private String premiumTime;

        /**
         * Parse this with Long.parseLong before building a date or comparing it with
         * System.currentTimeMillis().
         */
        public String getPremiumTime() {
            return premiumTime;
        }
    }
}
