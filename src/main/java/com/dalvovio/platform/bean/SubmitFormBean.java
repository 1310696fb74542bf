/*
 * Holds an event id together with a list of entries. Each entry pairs a ModelColumnBean, which
 * holds two int values, with a list of Strings. Data nests from the outer bean through
 * GeneratesBean to ModelColumnBean. None of these types implements Serializable, and no accessor
 * copies or checks a list, so callers share the lists they pass in.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class SubmitFormBean {

    /**
     * Primitive int, so an event id that was never set reads 0.
     */
    private int eventId;
    private List<GeneratesBean> generates;

    public int getEventId() {
        return eventId;
    }

    public List<GeneratesBean> getGenerates() {
        return generates;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setGenerates(List<GeneratesBean> generates) {
        this.generates = generates;
    }

    public static class GeneratesBean {

        private ModelColumnBean modelColumn;
        /**
         * Typed as a list, so even a single value must be passed as a one-element list; null until
         * set.
         */
        private List<String> value;
        public ModelColumnBean getModelColumn() {
            return modelColumn;
        }

        public List<String> getValue() {
            return value;
        }

        public void setModelColumn(ModelColumnBean modelColumn) {
            this.modelColumn = modelColumn;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }

        public static class ModelColumnBean {
            /**
             * Both ints read 0 until set, so a column with serial number 0 looks the same as one
             * never filled.
             */
            private int columnSerialNo;
            private int modelId;

            public int getColumnSerialNo() {
                return columnSerialNo;
            }

            public int getModelId() {
                return modelId;
            }

            public void setColumnSerialNo(int columnSerialNo) {
                this.columnSerialNo = columnSerialNo;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }
        }
    }
}
