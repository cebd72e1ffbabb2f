/*
 * Holds one response made of a score, result code, message, count and times strings, plus a list
 * of per-item result records. Only the item records, their answer options and their image ids
 * implement Parcelable, so those can be written into an Android Parcel while the outer response
 * cannot. Each Parcelable class writes its fields in a fixed sequence in writeToParcel and reads
 * them back in that same sequence in its Parcel constructor. Its static CREATOR uses that
 * constructor to rebuild instances and to allocate arrays.
 */
package com.fenvonia.modulehomework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 试题答案及详情数据
 */
public class ListExamItemResultV2Bean
{
    /**
     * Score, count and times are kept as String, not numbers, so any arithmetic needs the caller
     * to parse them, and Integer.parseInt throws on null or non-numeric text.
     */
    private String                         score;
    private String                         resultCd;
    private String                         resultMsg;
    private String                         count;
    private String                         times;
    /**
     * Null until set; the getter hands back this same list object, so changes made through it
     * change this bean's contents.
     */
    private List<ExamItemResultVoListBean> examItemResultVoList;

    public String getScore()
    {
        return score;
    }

    public void setScore(String score)
    {
        this.score = score;
    }

    public String getResultCd()
    {
        return resultCd;
    }

    public void setResultCd(String resultCd)
    {
        this.resultCd = resultCd;
    }

    public String getResultMsg()
    {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg)
    {
        this.resultMsg = resultMsg;
    }

    public String getCount()
    {
        return count;
    }

    public void setCount(String count)
    {
        this.count = count;
    }

    public String getTimes()
    {
        return times;
    }

    public void setTimes(String times)
    {
        this.times = times;
    }

    public List<ExamItemResultVoListBean> getExamItemResultVoList()
    {
        return examItemResultVoList;
    }

    public void setExamItemResultVoList(List<ExamItemResultVoListBean> examItemResultVoList)
    {
        this.examItemResultVoList = examItemResultVoList;
    }

    /**
     * One item's result record: twelve String fields followed by an option list and an image list.
     * All fields stay null until set through the accessors or read from a Parcel.
     */
    public static class ExamItemResultVoListBean implements Parcelable
    {
        private String                  serialNo;
        private String                  itemId;
        private String                  itemAnswer;
        private String                  itemContent;
        private String                  itemAnswerImage;
        private String                  itemAnalysis;
        private String                  itemAnalysisImage;
        private String                  resultSerialNo;
        private String                  itemType;
        private String                  answerResult;
        private String                  itemTypeName;
        private String                  resultOptionNo;
        /**
         * Each entry is the PoolAnswerListBean nested in this class, which is a different type
         * from the same-named class in ListExamItemV2Bean.
         */
        private List<PoolAnswerListBean> poolAnswerList;
        private List<PoolImageListBean>  poolImageList;

        public String getSerialNo()
        {
            return serialNo;
        }

        public void setSerialNo(String serialNo)
        {
            this.serialNo = serialNo;
        }

        public String getItemId()
        {
            return itemId;
        }

        public void setItemId(String itemId)
        {
            this.itemId = itemId;
        }

        public String getItemAnswer()
        {
            return itemAnswer;
        }

        public void setItemAnswer(String itemAnswer)
        {
            this.itemAnswer = itemAnswer;
        }

        public String getItemContent()
        {
            return itemContent;
        }

        public void setItemContent(String itemContent)
        {
            this.itemContent = itemContent;
        }

        public String getItemAnswerImage()
        {
            return itemAnswerImage;
        }

        public void setItemAnswerImage(String itemAnswerImage)
        {
            this.itemAnswerImage = itemAnswerImage;
        }

        public String getItemAnalysis()
        {
            return itemAnalysis;
        }

        public void setItemAnalysis(String itemAnalysis)
        {
            this.itemAnalysis = itemAnalysis;
        }

        public String getItemAnalysisImage()
        {
            return itemAnalysisImage;
        }

        public void setItemAnalysisImage(String itemAnalysisImage)
        {
            this.itemAnalysisImage = itemAnalysisImage;
        }

        public String getResultSerialNo()
        {
            return resultSerialNo;
        }

        public void setResultSerialNo(String resultSerialNo)
        {
            this.resultSerialNo = resultSerialNo;
        }

        public String getItemType()
        {
            return itemType;
        }

        public void setItemType(String itemType)
        {
            this.itemType = itemType;
        }

        public String getAnswerResult()
        {
            return answerResult;
        }

        public void setAnswerResult(String answerResult)
        {
            this.answerResult = answerResult;
        }

        public String getItemTypeName()
        {
            return itemTypeName;
        }

        public void setItemTypeName(String itemTypeName)
        {
            this.itemTypeName = itemTypeName;
        }

        public String getResultOptionNo()
        {
            return resultOptionNo;
        }

        public void setResultOptionNo(String resultOptionNo)
        {
            this.resultOptionNo = resultOptionNo;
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
         * Returns 0 because the flattened data holds only strings and nested typed lists, so there
         * are no file descriptors to flag.
         */
        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * The flags argument is not consulted. The twelve strings go first in declaration order,
         * then the two lists; writeTypedList writes a count followed by each element's own
         * writeToParcel output, or a -1 marker for a null list, which createTypedArrayList later
         * turns back into null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.serialNo);
            dest.writeString(this.itemId);
            dest.writeString(this.itemAnswer);
            dest.writeString(this.itemContent);
            dest.writeString(this.itemAnswerImage);
            dest.writeString(this.itemAnalysis);
            dest.writeString(this.itemAnalysisImage);
            dest.writeString(this.resultSerialNo);
            dest.writeString(this.itemType);
            dest.writeString(this.answerResult);
            dest.writeString(this.itemTypeName);
            dest.writeString(this.resultOptionNo);
            // The lists must stay after all twelve strings, because the Parcel constructor reads
            // them at exactly this point; moving either call on one side only would misalign every
            // value read after it.
            dest.writeTypedList(this.poolAnswerList);
            dest.writeTypedList(this.poolImageList);
        }

        /**
         * Leaves every field null, for building a record through setters rather than from a
         * Parcel.
         */
        public ExamItemResultVoListBean()
        {
        }

        /**
         * Reads values back in exactly the writeToParcel order. For example, if only this
         * constructor swapped the reads of itemType and answerResult, a record written with
         * itemType "A" and answerResult "B" would come back with the two exchanged. Reading one
         * string too few would shift every later string and both lists out of place.
         */
        protected ExamItemResultVoListBean(Parcel in)
        {
            this.serialNo = in.readString();
            this.itemId = in.readString();
            this.itemAnswer = in.readString();
            this.itemContent = in.readString();
            this.itemAnswerImage = in.readString();
            this.itemAnalysis = in.readString();
            this.itemAnalysisImage = in.readString();
            this.resultSerialNo = in.readString();
            this.itemType = in.readString();
            this.answerResult = in.readString();
            this.itemTypeName = in.readString();
            this.resultOptionNo = in.readString();
            // Each list is rebuilt through the CREATOR of the nested class of the same type it was
            // written with; using the same-named class from ListExamItemV2Bean would not compile
            // here, since the types differ.
            this.poolAnswerList = in.createTypedArrayList(PoolAnswerListBean.CREATOR);
            this.poolImageList = in.createTypedArrayList(PoolImageListBean.CREATOR);
        }

        /**
         * Android rebuilds Parcelable objects through a public static field named CREATOR, so
         * renaming or removing it breaks unparcelling. createFromParcel delegates to the protected
         * Parcel constructor, and newArray returns an array of the requested size whose slots are
         * all null.
         */
        public static final Creator<ExamItemResultVoListBean> CREATOR = new Creator<ExamItemResultVoListBean>()
        {
            @Override
            public ExamItemResultVoListBean createFromParcel(Parcel source)
            {
                return new ExamItemResultVoListBean(source);
            }

            @Override
            public ExamItemResultVoListBean[] newArray(int size)
            {
                return new ExamItemResultVoListBean[size];
            }
        };

        /**
         * One answer option of five strings, parcelled in the order optionNo, optionContent,
         * optionImage, optionCount, poolAnswerItemList. That order differs from the order of the
         * accessors below, so the write and read methods, not the getters, are the reference when
         * a field is added.
         */
        public static class PoolAnswerListBean implements Parcelable
        {
            private String optionNo;
            private String optionContent;
            private String optionImage;
            private String optionCount;
            /**
             * Stored and parcelled as one String with writeString, like the other fields here.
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

            public String getOptionCount()
            {
                return optionCount;
            }

            public void setOptionCount(String optionCount)
            {
                this.optionCount = optionCount;
            }

            public String getOptionImage()
            {
                return optionImage;
            }

            public void setOptionImage(String optionImage)
            {
                this.optionImage = optionImage;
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
             * Returns 0 since only strings are flattened.
             */
            @Override
            public int describeContents()
            {
                return 0;
            }

            /**
             * Writes the five strings in fixed order and ignores flags; a null field is written as
             * a null string and read back as null.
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
             * Must read in the same five-string order as writeToParcel above; any mismatch
             * silently puts one field's value into another.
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
             * Used by the parent's createTypedArrayList call to rebuild each option entry;
             * newArray gives a null-filled array of the requested size.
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
         * Wraps one image id, whose whole parcel form is that single string; inside the parent's
         * data, writeTypedList adds the list count and per-entry markers around it.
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
             * Returns 0 because the only flattened value is a string.
             */
            @Override
            public int describeContents()
            {
                return 0;
            }

            /**
             * Writes just imageId and ignores flags.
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
             * Reads the single string written by writeToParcel.
             */
            protected PoolImageListBean(Parcel in)
            {
                this.imageId = in.readString();
            }

            /**
             * Rebuilds image entries for the parent's poolImageList; newArray returns a
             * null-filled array of the requested size.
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
