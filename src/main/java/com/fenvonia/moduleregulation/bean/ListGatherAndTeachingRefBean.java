/*
 * Holds a server reply with a result code, a message and a list of teaching gathers, each of which
 * carries a list of teaching entries. The two nested beans are Parcelable. Each one writes its
 * fields in a fixed order in writeToParcel and reads them back in the same order in its Parcel
 * constructor, which its CREATOR calls. The gather bean writes its entry list as a typed list and
 * rebuilds it through the entry bean's CREATOR.
 */
package com.fenvonia.moduleregulation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The outer reply is not Parcelable; only the nested gather and entry beans can be put in a
 * Parcel.
 */
public class ListGatherAndTeachingRefBean {

    private String resultCd;
    private String resultMsg;
    private List<TeachingGatherVoListBean> teachingGatherVoList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<TeachingGatherVoListBean> getTeachingGatherVoList() {
        return teachingGatherVoList;
    }

    public void setTeachingGatherVoList(List<TeachingGatherVoListBean> teachingGatherVoList) {
        this.teachingGatherVoList = teachingGatherVoList;
    }

    public static class TeachingGatherVoListBean implements Parcelable {

        private String teachingGatherId;
        private String teachingGatherName;
        private List<TeachingVoListBean> teachingVoList;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
        }

        public void setTeachingVoList(List<TeachingVoListBean> teachingVoList) {
            this.teachingVoList = teachingVoList;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the bean holds only strings and a list, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor below; swapping one side only would
            // shift every later field into the wrong member.
            dest.writeString(this.teachingGatherId);
            dest.writeString(this.teachingGatherName);
            // Each entry is written through its own writeToParcel; a null list is written as a
            // marker, and createTypedArrayList reads it back as null.
            dest.writeTypedList(this.teachingVoList);
        }

        public TeachingGatherVoListBean() {
        }

        protected TeachingGatherVoListBean(Parcel in) {
            this.teachingGatherId = in.readString();
            this.teachingGatherName = in.readString();
            // Rebuilds the entry list with the entry bean's CREATOR, matching the typed-list write
            // in writeToParcel.
            this.teachingVoList = in.createTypedArrayList(TeachingVoListBean.CREATOR);
        }

        /**
         * Android uses this CREATOR to rebuild gathers from a Parcel and to size arrays of them.
         */
        public static final Creator<TeachingGatherVoListBean> CREATOR = new Creator<TeachingGatherVoListBean>() {
            @Override
            public TeachingGatherVoListBean createFromParcel(Parcel source) {
                return new TeachingGatherVoListBean(source);
            }

            @Override
            public TeachingGatherVoListBean[] newArray(int size) {
                return new TeachingGatherVoListBean[size];
            }
        };

        public static class TeachingVoListBean implements Parcelable {

            private String classNo;
            private String planName;
            private String teachingRefId;
            /**
             * Kept as text like the other fields; nothing here parses it as a number.
             */
            private String countLearning;

            public String getClassNo() {
                return classNo;
            }

            public void setClassNo(String classNo) {
                this.classNo = classNo;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public String getTeachingRefId() {
                return teachingRefId;
            }

            public void setTeachingRefId(String teachingRefId) {
                this.teachingRefId = teachingRefId;
            }

            public String getCountLearning() {
                return countLearning;
            }

            public void setCountLearning(String countLearning) {
                this.countLearning = countLearning;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written in the order classNo, planName, teachingRefId, countLearning; the
                // constructor below must read in this same order.
                dest.writeString(this.classNo);
                dest.writeString(this.planName);
                dest.writeString(this.teachingRefId);
                dest.writeString(this.countLearning);
            }

            public TeachingVoListBean() {
            }

            protected TeachingVoListBean(Parcel in) {
                this.classNo = in.readString();
                this.planName = in.readString();
                this.teachingRefId = in.readString();
                this.countLearning = in.readString();
            }

            /**
             * Used by the gather bean's createTypedArrayList to rebuild each entry of the list.
             */
            public static final Parcelable.Creator<TeachingVoListBean> CREATOR = new Parcelable.Creator<TeachingVoListBean>() {
                @Override
                public TeachingVoListBean createFromParcel(Parcel source) {
                    return new TeachingVoListBean(source);
                }

                @Override
                public TeachingVoListBean[] newArray(int size) {
                    return new TeachingVoListBean[size];
                }
            };
        }
    }
}
