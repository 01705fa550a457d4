package com.selritra.yyhj.bean.im;

/**
 * One reply of a keyword rule. contentType "0" is text, "1" an image; isNewPic 1 marks a local
 * picture not uploaded yet.
 */
public class ReplyContentBean {

    private String content;
    private String contentType;
    private int isNewPic;

    public ReplyContentBean() {
    }

    public ReplyContentBean(String content, String contentType, int isNewPic) {
        this.content = content;
        this.contentType = contentType;
        this.isNewPic = isNewPic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getIsNewPic() {
        return isNewPic;
    }

    public void setIsNewPic(int isNewPic) {
        this.isNewPic = isNewPic;
    }
}
