package com.selritra.yyhj.bean.im;

/**
 * One reply of a non-keyword rule. Its text or image address goes under content and is read
 * through getReplyContent. type "0" is text, "1" an image; isNewPic 1 marks a local picture not
 * uploaded yet.
 */
public class NoMatchContentBean {

    private String content;
    private String type;
    private int isNewPic;

    public NoMatchContentBean() {
    }

    public NoMatchContentBean(String content, String type, int isNewPic) {
        this.content = content;
        this.type = type;
        this.isNewPic = isNewPic;
    }

    public String getReplyContent() {
        return content;
    }

    public void setReplyContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIsNewPic() {
        return isNewPic;
    }

    public void setIsNewPic(int isNewPic) {
        this.isNewPic = isNewPic;
    }
}
