/*
 * Holds one settings record: a caishen_start flag with its start time, a CurrentCaishenBean, two
 * share-card strings, a theme, a withdrawal range and message template ids. Nested static classes
 * carry the structured parts, and every field is read and written through plain accessors with no
 * checks.
 */
package com.belrira.ppb.bean;

public class MiniCardBean {

    private boolean caishen_start;
    /**
     * Kept as an unparsed String, and this class does not compare it with caishen_start, so the
     * flag and the time are set independently.
     */
    private String caishen_start_at;
    /**
     * Null until set, since nothing here creates a default CurrentCaishenBean, so check
     * getCurrent_caishen before dereferencing it.
     */
    private CurrentCaishenBean current_caishen;
    private String inbox_share_card;
    private String share_card;
    private String theme;
    /**
     * Null until set, so getWithdraw_amount().getMin() throws NullPointerException when no range
     * was stored.
     */
    private WithdrawAmountBean withdraw_amount;
    private MsgTplIdsBean msg_tpl_ids;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getCaishen_start_at() {
        return caishen_start_at;
    }

    public void setCaishen_start_at(String caishen_start_at) {
        this.caishen_start_at = caishen_start_at;
    }

    public String getInbox_share_card() {
        return inbox_share_card;
    }

    public void setInbox_share_card(String inbox_share_card) {
        this.inbox_share_card = inbox_share_card;
    }

    public String getShare_card() {
        return share_card;
    }

    public void setShare_card(String share_card) {
        this.share_card = share_card;
    }

    public WithdrawAmountBean getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(WithdrawAmountBean withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public MsgTplIdsBean getMsg_tpl_ids() {
        return msg_tpl_ids;
    }

    public void setMsg_tpl_ids(MsgTplIdsBean msg_tpl_ids) {
        this.msg_tpl_ids = msg_tpl_ids;
    }

    public boolean isCaishen_start() {
        return caishen_start;
    }

    public void setCaishen_start(boolean caishen_start) {
        this.caishen_start = caishen_start;
    }

    public CurrentCaishenBean getCurrent_caishen() {
        return current_caishen;
    }

    public void setCurrent_caishen(CurrentCaishenBean current_caishen) {
        this.current_caishen = current_caishen;
    }

    /**
     * Groups an int id with three strings, nonblank_name, avatar_url and message, and all three
     * strings start null.
     */
    public static class CurrentCaishenBean {

        private int id;
        private String nonblank_name;
        private String avatar_url;
        private String message;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNonblank_name() {
            return nonblank_name;
        }

        public void setNonblank_name(String nonblank_name) {
            this.nonblank_name = nonblank_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Bounds are stored as two ints with no relation enforced: setMin(50) followed by setMax(10)
     * is kept as given, so any min <= max check is up to the reader.
     */
    public static class WithdrawAmountBean {

        private int min;
        private int max;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    /**
     * Callers reach the one template only through getTemplate and setTemplate, which are not named
     * after the field, so code using them does not depend on the field's name.
     */
    public static class MsgTplIdsBean {

        // field name is the JSON key of the message template
        private MsgTplBean KuJIAZd_UdPsZtQeBJX55UAWdlXsj7nNmOBiFg1AuRY;

        public MsgTplBean getTemplate() {
            return KuJIAZd_UdPsZtQeBJX55UAWdlXsj7nNmOBiFg1AuRY;
        }

        public void setTemplate(MsgTplBean template) {
            this.KuJIAZd_UdPsZtQeBJX55UAWdlXsj7nNmOBiFg1AuRY = template;
        }

        /**
         * Pairs a template name with a description, both plain strings that start null.
         */
        public static class MsgTplBean {

            private String name;
            private String description;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
