/*
 * Helpers that read a stream, resource or file into text or bytes, and encode bytes as
 * hexadecimal. Text reading either succeeds or returns an empty string, while file reading passes
 * its exceptions to the caller.
 */
package com.selritra.yyhj.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * IO读取辅助类
 */
public class IoUtils {

    /**
     * 根据Id读取本地文件(应用内部的资源，如res下的文件）
     */
    public static String readRawResource(Context context, int id) {
        // The raw resource is read as UTF-8 text through readStream, and the resource stream is
        // closed there.
        return readStream(context.getResources().openRawResource(id));
    }

    /**
     * 根据流读取,utf-8编码
     */
    public static String readStream(InputStream in) {
        return readStreamWithCharset(in, "utf-8");
    }

    /**
     * 根据流读取
     */
    public static String readStreamWithCharset(InputStream in, String charsetName) {
        // Each line gets "\n" appended, so CRLF endings become "\n" and the result always ends
        // with a newline when there was any content. A null stream, an unknown charset or an IO
        // failure all return "". The stream is closed in finally on every path.
        try {
            if (in != null) {
                // 从流读取，并制定特定编码
                BufferedReader br = new BufferedReader(new InputStreamReader(in, charsetName));
                StringBuilder sBuffer = new StringBuilder();
                String curline = "";
                while ((curline = br.readLine()) != null) {
                    sBuffer.append(curline + "\n");
                }
                in.close();
                return sBuffer.toString();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Copies the stream in 1024-byte chunks. It returns null on an IO error and leaves closing the
     * stream to the caller.
     */
    private static ByteArrayOutputStream readStreamBytes(InputStream in) {
        ByteArrayOutputStream output = null;
        try {

            output = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];

            int n = 0;

            while (-1 != (n = in.read(buffer))) {

                output.write(buffer, 0, n);

            }

            output.flush();


        } catch (IOException e) {

            e.printStackTrace();
            output = null;

        }

        return output;
    }

    /**
     * Unlike the text readers, this method throws on a missing or unreadable file. The finally
     * block closes the file whether or not the read succeeds.
     */
    public static byte[] readFileBytes(String fileName) throws Exception{
        FileInputStream fileIn = new FileInputStream(fileName);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            byte[] buffer=new byte[1024];
            int len=0;
            while(-1!=(len=fileIn.read(buffer))){
                outStream.write(buffer, 0, len);
            }
            outStream.close();
        } finally {
            fileIn.close();
        }
        return outStream.toByteArray();
    }

    /**
     * Produces lowercase hex, two characters per byte. The mask turns a signed byte into 0–255, so
     * -1 becomes 255 and then "ff". A single digit is zero-padded, so 10 gives "0a".
     */
    public static String bytesToHex(byte[] bytes){
        StringBuffer sb = new StringBuffer();
        String temp;
        for(int n=0;n<bytes.length;n++)
        {
            temp=Integer.toHexString(bytes[n] & 0xFF);
            if(temp.length()==1)
            {
                sb.append("0"+temp);
            }
            else
            {
                sb.append(temp);
            }
        }
        return sb.toString();
    }
}
