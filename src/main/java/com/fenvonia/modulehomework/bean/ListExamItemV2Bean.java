/*
 * Holds one response made of end time, count and result code strings plus a list of per-item
 * records. Only the records and their nested option and image classes implement Parcelable, so
 * those can pass through an Android Parcel while the outer response cannot. Each Parcelable class
 * writes its fields in a fixed order and reads them back in that order in its Parcel constructor,
 * and its static CREATOR rebuilds instances from that constructor. The nested classes share names
 * with those in ListExamItemResultV2Bean but are separate types.
 */
package com.fenvonia.modulehomework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 试题基本信息
 */
public class ListExamItemV2Bean
{
    /**
     * End time and count are plain strings, so comparing or counting with them needs parsing by
     * the caller, and that parsing throws on null or malformed text.
     */
    private String                  endTime;
    private String                  count;
    private String                  resultCd;
    /**
     * Null until set, and returned as the same list object, not a copy.
     */
    private List<ExamItemVoListBean> examItemVoList;

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public String getCount()
    {
        return count;
    }

    public void setCount(String count)
    {
        this.count = count;
    }

    public String getResultCd()
    {
        return resultCd;
    }

    public void setResultCd(String resultCd)
    {
        this.resultCd = resultCd;
    }

    public List<ExamItemVoListBean> getExamItemVoList()
    {
        return examItemVoList;
    }

    public void setExamItemVoList(List<ExamItemVoListBean> examItemVoList)
    {
        this.examItemVoList = examItemVoList;
    }

    /**
     * One item record of eight strings followed by an option list and an image list, all null
     * until set. It has examItemResultId, which the result record lacks, but it carries no answer,
     * analysis or answer-result fields.
     */
    public static class ExamItemVoListBean implements Parcelable
    {
        private String                  itemId;
        private String                  itemContent;
        private String                  resultSerialNo;
        private String                  serialNo;
        private String                  examItemResultId;
        private String                  itemType;
        private String                  resultOptionNo;
        private String                  itemTypeName;
        /**
         * Entries are this class's own nested PoolAnswerListBean, not the same-named type in
         * ListExamItemResultV2Bean.
         */
        private List<PoolAnswerListBean> poolAnswerList;
        private List<PoolImageListBean>  poolImageList;

        public String getItemId()
        {
            return itemId;
        }

        public void setItemId(String itemId)
        {
            this.itemId = itemId;
        }

        public String getItemContent()
        {
            return itemContent;
        }

        public void setItemContent(String itemContent)
        {
            this.itemContent = itemContent;
        }

        public String getResultSerialNo()
        {
            return resultSerialNo;
        }

        public void setResultSerialNo(String resultSerialNo)
        {
            this.resultSerialNo = resultSerialNo;
        }

        public String getSerialNo()
        {
            return serialNo;
        }

        public void setSerialNo(String serialNo)
        {
            this.serialNo = serialNo;
        }

        public String getExamItemResultId()
        {
            return examItemResultId;
        }

        public void setExamItemResultId(String examItemResultId)
        {
            this.examItemResultId = examItemResultId;
        }

        public String getItemType()
        {
            return itemType;
        }

        public void setItemType(String itemType)
        {
            this.itemType = itemType;
        }

        public String getResultOptionNo()
        {
            return resultOptionNo;
        }

        public void setResultOptionNo(String resultOptionNo)
        {
            this.resultOptionNo = resultOptionNo;
        }

        public String getItemTypeName()
        {
            return itemTypeName;
        }

        public void setItemTypeName(String itemTypeName)
        {
            this.itemTypeName = itemTypeName;
        }

        public List<PoolAnswerListBean> getPoolAnswerList()
        {
            return poolAnswerList;
        }

        public void setPoolAnswerList(List<PoolAnswerListBean> poolAnswerList)
        {
            this.poolAnswerList = poolAnswerList;
        }

        public List<PoolImageListBean> getPoolImageList()
        {
            return poolImageList;
        }

        public void setPoolImageList(List<PoolImageListBean> poolImageList)
        {
            this.poolImageList = poolImageList;
        }

        /**
         * Returns 0 because nothing flattened here is a file descriptor.
         */
        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Flags are ignored. The eight strings are written in the order itemId, itemContent,
         * resultSerialNo, serialNo, examItemResultId, itemType, resultOptionNo, itemTypeName; that
         * is not the result bean's order, so the two layouts cannot be read with each other's
         * constructors. After them come both lists, each as a count plus elements, or -1 when
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.itemId);
            dest.writeString(this.itemContent);
            dest.writeString(this.resultSerialNo);
            dest.writeString(this.serialNo);
            dest.writeString(this.examItemResultId);
            dest.writeString(this.itemType);
            dest.writeString(this.resultOptionNo);
            dest.writeString(this.itemTypeName);
            // The lists must follow all eight strings, because that is where the constructor reads
            // them.
            dest.writeTypedList(this.poolAnswerList);
            dest.writeTypedList(this.poolImageList);
        }

        /**
         * Leaves every field null, for filling through setters.
         */
        public ExamItemVoListBean()
        {
        }

        /**
         * Mirrors writeToParcel read for read. For example, reading serialNo before resultSerialNo
         * here alone would store each value in the other field, and skipping one read would
         * misalign every later string and both lists.
         */
        protected ExamItemVoListBean(Parcel in)
        {
            this.itemId = in.readString();
            this.itemContent = in.readString();
            this.resultSerialNo = in.readString();
            this.serialNo = in.readString();
            this.examItemResultId = in.readString();
            this.itemType = in.readString();
            this.resultOptionNo = in.readString();
            this.itemTypeName = in.readString();
            // Null lists come back as null because writeTypedList marked them with -1.
            this.poolAnswerList = in.createTypedArrayList(PoolAnswerListBean.CREATOR);
            this.poolImageList = in.createTypedArrayList(PoolImageListBean.CREATOR);
        }

        /**
         * Android finds this public static field by the name CREATOR, so it must keep that name.
         * createFromParcel calls the protected constructor, and newArray returns a null-filled
         * array of the requested size.
         */
        public static final Creator<ExamItemVoListBean> CREATOR = new Creator<ExamItemVoListBean>()
        {
            @Override
            public ExamItemVoListBean createFromParcel(Parcel source)
            {
                return new ExamItemVoListBean(source);
            }

            @Override
            public ExamItemVoListBean[] newArray(int size)
            {
                return new ExamItemVoListBean[size];
            }
        };

        /**
         * One answer option of five strings, whose accessors and parcel layout share the order
         * optionNo, optionContent, optionImage, optionCount, poolAnswerItemList.
         */
        public static class PoolAnswerListBean implements Parcelable
        {
            private String optionNo;
            private String optionContent;
            private String optionImage;
            private String optionCount;
            /**
             * Stored and parcelled as a single String.
             */
            private String poolAnswerItemList;

            public String getOptionNo()
            {
                return optionNo;
            }

            public void setOptionNo(String optionNo)
            {
                this.optionNo = optionNo;
            }

            public String getOptionContent()
            {
                return optionContent;
            }

            public void setOptionContent(String optionContent)
            {
                this.optionContent = optionContent;
            }

            public String getOptionImage()
            {
                return optionImage;
            }

            public void setOptionImage(String optionImage)
            {
                this.optionImage = optionImage;
            }

            public String getOptionCount()
            {
                return optionCount;
            }

            public void setOptionCount(String optionCount)
            {
                this.optionCount = optionCount;
            }

            public String getPoolAnswerItemList()
            {
                return poolAnswerItemList;
            }

            public void setPoolAnswerItemList(String poolAnswerItemList)
            {
                this.poolAnswerItemList = poolAnswerItemList;
            }

            /**
             * Returns 0 since only strings are written.
             */
            @Override
            public int describeContents()
            {
                return 0;
            }

            /**
             * Writes the five strings in fixed order, ignoring flags; null fields round-trip as
             * null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(this.optionNo);
                dest.writeString(this.optionContent);
                dest.writeString(this.optionImage);
                dest.writeString(this.optionCount);
                dest.writeString(this.poolAnswerItemList);
            }

            /**
             * Leaves all five strings null.
             */
            public PoolAnswerListBean()
            {
            }

            /**
             * Reads the same five strings in the same order as writeToParcel; reordering either
             * side alone swaps field values without any error.
             */
            protected PoolAnswerListBean(Parcel in)
            {
                this.optionNo = in.readString();
                this.optionContent = in.readString();
                this.optionImage = in.readString();
                this.optionCount = in.readString();
                this.poolAnswerItemList = in.readString();
            }

            /**
             * Rebuilds each option when the parent reads poolAnswerList; newArray returns a
             * null-filled array.
             */
            public static final Creator<PoolAnswerListBean> CREATOR = new Creator<PoolAnswerListBean>()
            {
                @Override
                public PoolAnswerListBean createFromParcel(Parcel source)
                {
                    return new PoolAnswerListBean(source);
                }

                @Override
                public PoolAnswerListBean[] newArray(int size)
                {
                    return new PoolAnswerListBean[size];
                }
            };
        }

        /**
         * Wraps a single image id string, which is its entire parcel form.
         */
        public static class PoolImageListBean implements Parcelable
        {
            private String imageId;

            public String getImageId()
            {
                return imageId;
            }

            public void setImageId(String imageId)
            {
                this.imageId = imageId;
            }

            /**
             * Returns 0 because only a string is written.
             */
            @Override
            public int describeContents()
            {
                return 0;
            }

            /**
             * Writes only imageId and ignores flags.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(this.imageId);
            }

            /**
             * Leaves imageId null.
             */
            public PoolImageListBean()
            {
            }

            /**
             * Reads back the one string written above.
             */
            protected PoolImageListBean(Parcel in)
            {
                this.imageId = in.readString();
            }

            /**
             * Used by the parent's createTypedArrayList to rebuild poolImageList entries; newArray
             * returns a null-filled array.
             */
            public static final Creator<PoolImageListBean> CREATOR = new Creator<PoolImageListBean>()
            {
                @Override
                public PoolImageListBean createFromParcel(Parcel source)
                {
                    return new PoolImageListBean(source);
                }

                @Override
                public PoolImageListBean[] newArray(int size)
                {
                    return new PoolImageListBean[size];
                }
            };
        }
    }
}
