/*
 * Carries the reply of the per-street member count: a result code and message, then streets, each
 * listing person types with their member counts. No field has a setter or a default, so every
 * getter returns null for a value the reply lacked.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Members per street and person type (listMsaUnitMemberCount.json).
 */
public class ListMsaUnitMemberCountBean {

    private String resultCd;
    private String resultMsg;
    private List<StreetVoListBean> streetVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<StreetVoListBean> getStreetVoList() {
        return streetVoList;
    }

    /**
     * One street.
     */
    public static class StreetVoListBean {

        private String name;
        private List<PersonTypeVoListBean> personTypeVoList;

        public String getName() {
            return name;
        }

        public List<PersonTypeVoListBean> getPersonTypeVoList() {
            return personTypeVoList;
        }

        /**
         * Members of one person type.
         */
        public static class PersonTypeVoListBean {

            private String personType;
            /**
             * Kept as a string, so a caller that sums or charts it must parse it first.
             */
            private String count;

            public String getPersonType() {
                return personType;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
