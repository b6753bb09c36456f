/*
 * Pads a TextView's text with extra spaces so each wrapped line reaches a given width. justify
 * splits the text into paragraphs, and lineBreak fills lines using the view's paint to measure
 * words. justifyLine then spreads the leftover width as spaces, and the joined result replaces the
 * view's text.
 */
package com.belrira.ppb.util;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

public class TextJustification {

    public static void justify(TextView textView,float max_width) {
        final String input = textView.getText().toString();
        String output="";
        final float MAX_WIDTH = max_width;
        TextPaint paint = textView.getPaint();
        ArrayList<String> lines;

        ArrayList<String> paragraphs=paraBreak(input,textView);

        for(int i=0;i<paragraphs.size();i++){
            lines = lineBreak(paragraphs.get(i).trim(), paint, MAX_WIDTH);

            String s = TextUtils.join(" ", lines);
            // Lines are joined with single spaces, not newlines, and every paragraph ends with a
            // newline. The replaceFirst removes the leading space that lineBreak puts before a
            // paragraph's first word.
            output+=""+s.replaceFirst("\\s*","").replaceFirst("\\s*","")+"\n";
        }
        textView.setText(output);

    }

    public static ArrayList<String> paraBreak(String input,TextView textView){
        ArrayList<String> result = new ArrayList<>();
        // A run of newlines counts as one break, so blank lines between paragraphs are dropped.
        String[] strs = input.split("\\n+");
        for (String str : strs)
        {
            result.add(str);
        }
        return result;
    }
    private static ArrayList<String> lineBreak(String input, Paint paint, float max_width) {
        String[] words = input.split("\\s");
        ArrayList<String> lines = new ArrayList<>();
        String line = "";

        for (String word : words) {
            if(paint.measureText(line+ " " + word) <= max_width) {
                line += " " + word;

            } else {
                float text_width = paint.measureText(line);
                int num_spaces = (int)((max_width - text_width)/paint.measureText(" "));
                line=justifyLine(line,num_spaces); // call to justify
                lines.add(line);
                line = word;
            }
        }
        lines.add(line);
        return lines;
    }
    private static String justifyLine(String line, int space_count) {
        //spread space_count extra spaces over the gaps between words
        String[] words = line.split("\\s");
        String spaces = " ";
        // Each pass widens every gap by one space. For "a b c" with 5 spaces, two passes leave 1
        // spare, so the gaps get 4 and 3 spaces, and 3 trailing spaces follow c.
        while(words.length > 1 && space_count >= (words.length-1)){
             spaces +=" ";
             space_count -= words.length-1;
        }
        String spaced_line="";
        int count=0;
        for(String w:words) {
            if(count<space_count) {
                spaced_line += w + " "+spaces;


            } else {
                spaced_line += w+spaces;
            }
            count++;
        }
        return spaced_line;
    }
}
