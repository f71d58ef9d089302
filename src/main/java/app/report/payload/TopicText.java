/*
 * Renders a title containing #topic markers into a TextView, turning each topic into a bold,
 * colored link and recording where each topic sits. setTopicText splits the bean's topics and ids,
 * then renderTopicText scans the title one character at a time. It appends plain text and
 * LinkText-built links and fills a map of each topic's start and end index in the title.
 * addTopicSpacing then uses that map to put spaces around topics. topicAtPosition reruns the same
 * scan without spans to find which topic name covers a given position.
 */
package app.report.payload;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.HomeVideoImageListBean;

import app.common.UiUtils;
import app.client.main.util.LinkText;
import app.client.main.util.PunctuationUtil;

import java.util.List;
import java.util.Map;

public class TopicText {
    public static class TopicSpan extends ClickableSpan {
        public int colorIndex;

        public TopicSpan(int colorIndex, String keyWord, String url) {
            this.colorIndex = colorIndex;
        }

        @Override
        public void onClick(@NonNull View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // A colorIndex of 0 selects light_orange; any other value is passed to
            // UiUtils.getColor unchanged.
            ds.setColor(UiUtils.getColor(colorIndex == 0 ? R.color.light_orange : colorIndex));
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);

        }
    }

    /**
     * Spans are built only when topics and topic ids are both present and have the same count,
     * because lookupTopicId pairs them by index; otherwise the plain title is shown.
     */
    public static void setTopicText(int colorIndex, HomeVideoImageListBean.ListBean.ContentBean bean, TextView textView) {

        // A leading '#' is dropped so the split below does not produce an empty first name:
        // "#cat#dog" becomes ["cat", "dog"].
        String topics = "";
        if (!TextUtils.isEmpty(bean.getTopics())) {
            if (bean.getTopics().startsWith("#")) {
                topics = bean.getTopics().substring(1);
            } else {
                topics = bean.getTopics();
            }
        }

        String[] finalTopics = TextUtils.isEmpty(topics) ? null : topics.split("#");
        // String.split drops trailing empty strings, so "cat#dog#" gives two names, while
        // "cat##dog" gives three, one of them empty. Ids "11,22" give two.
        String[] finalTopicIds = TextUtils.isEmpty(bean.getTopicIds()) ? null : bean.getTopicIds().split(",");
        if (finalTopics == null || finalTopicIds == null) {
            textView.setText(bean.getTitle());
            return;
        }
        if (finalTopics.length != finalTopicIds.length) {
            textView.setText(bean.getTitle());
            return;
        }
        // Keys are the title index just after a '#'; values are the exclusive end index of the
        // topic name.
        ArrayMap<Integer, Integer> offsetMap = new ArrayMap<>(5);
        renderTopicText(colorIndex, bean.getTitle(), textView, null, offsetMap, -1,
                finalTopicIds, finalTopics);
        addTopicSpacing(offsetMap, textView);
    }

    /**
     * Works only when the TextView holds Editable text; getEditableText returns null otherwise,
     * and the method returns at once.
     */
    public static void addTopicSpacing(ArrayMap<Integer, Integer> offsetMap, TextView textView) {
        if (offsetMap == null || offsetMap.isEmpty()) return;
        Editable editable = textView.getEditableText();
        if (editable == null) return;
        for (int i = 0; i < offsetMap.size(); i++) {
            Integer start = offsetMap.keyAt(i);
            // start - 1 is the '#', so start - 2 is the character before it. A topic at the very
            // start of the title (start 1) gets no leading space.
            if (start - 2 >= 0) {
                if (editable.charAt(start - 2) != ' ') {
                    editable.insert(start - 1, " ");
                    // Every entry moves by one, including entries already handled, which the loop
                    // no longer reads. Later topics must move because the insertion sits before
                    // them. For example, "x#cat!" with (2, 5) becomes "x #cat!" with (3, 6); then
                    // a space at 6 gives "x #cat !" with (4, 7).
                    offsetMap = shiftOffsets(offsetMap, 1);
                }
            }

            Integer end = offsetMap.valueAt(i);
            // end is exclusive, so it indexes the character just after the topic; a topic that
            // ends the text gets no trailing space.
            if (end <= editable.length() - 1) {
                if (editable.charAt(end) != ' ') {
                    editable.insert(end, " ");
                    offsetMap = shiftOffsets(offsetMap, 1);
                }
            }
        }
    }

    /**
     * 偏移计数（后面的标记会因为插入而向后移动，所以里面的标记都要向后移动相应的个数）
     */
    public static ArrayMap<Integer, Integer> shiftOffsets(ArrayMap<Integer, Integer> offsetMap, int offset) {
        // Adding the same offset to every key keeps the keys distinct, so no entry is lost.
        ArrayMap<Integer, Integer> result = new ArrayMap<>(offsetMap.size());
        for (Map.Entry<Integer, Integer> entry : offsetMap.entrySet()) {
            result.put(entry.getKey() + offset, entry.getValue() + offset);
        }
        return result;
    }

    public static String topicAtPosition(String title, TextView textView, List<String> topicNames,
                                         ArrayMap<Integer, Integer> offsetMap, int position) {
        // Rerenders the TextView as a side effect. Because topicNames is non-null, the names are
        // collected and no TopicSpan is built. Returns "" when no topic covers the position.
        return renderTopicText(0, title, textView, topicNames, offsetMap, position, null, null);
    }

    /**
     * title must be non-null. A span is built only when topicNames is null; with a list,
     * LinkText.build gets null and the names are collected instead. For example, where letters are
     * not punctuation, "x #cat" appends "x ", then the link for "#cat", and records (3, 6).
     */
    public static String renderTopicText(int colorIndex, String title, TextView textView, List<String> topicNames,
                                         ArrayMap<Integer, Integer> offsetMap, int position, String[] topicIds, String[] topics) {
        // Clearing first makes each call replace the previous rendering instead of adding to it.
        textView.setText("");
        for (int i = 0; i < title.length(); i++) {
            char charAt = title.charAt(i);
            // When the outer loop reaches the last character, it is appended plainly, even if it
            // is a '#'.
            if (i == title.length() - 1) {
                //最后一位
                textView.append(String.valueOf(charAt));
            } else if (charAt == '#') {
                int span_start = i;
                // 以 "#" 开头, 遇到结束字时话题结束
                for (int j = i + 1; j < title.length(); j++) {
                    String charAt1 = String.valueOf(title.charAt(j));
                    // A topic still open at the final character ends here; that character joins
                    // the name unless it is punctuation.
                    if (j == title.length() - 1) {
                        //最后一个字
                        if (j == span_start + 1) {
                            //"#" 之后的最后一个字
                            if (PunctuationUtil.isPunctuation(charAt1)) {
                                //遇到结束词, 原样输出 "#" 不形成 span
                                textView.append(String.valueOf('#'));
                                // A '#' followed only by one final punctuation mark is shown
                                // exactly as typed.
                                textView.append(charAt1);
                            } else {
                                String content = title.substring(span_start, j + 1);
                                textView.append(LinkText.build(content, textView, topicNames == null
                                        ? new TopicSpan(colorIndex, title.substring(span_start + 1, j + 1),
                                        lookupTopicId(title.substring(span_start + 1, j + 1), topicIds, topics))
                                        : null));
                                if (topicNames != null) {
                                    topicNames.add(title.substring(span_start + 1, j + 1));
                                }
                                // The end stored is j + 1 because the final character belongs to
                                // the name.
                                if (offsetMap != null)
                                    offsetMap.put(span_start + 1, j + 1);
                            }
                        } else {
                            if (PunctuationUtil.isPunctuation(charAt1)) {
                                //遇到结束词, 话题到此结束
                                String content = title.substring(span_start, j);
                                textView.append(LinkText.build(content, textView,
                                        topicNames == null ? new TopicSpan(colorIndex, title.substring(span_start + 1, j),
                                                lookupTopicId(title.substring(span_start + 1, j), topicIds, topics)) : null));
                                textView.append(charAt1);
                                if (topicNames != null) {
                                    topicNames.add(title.substring(span_start + 1, j));
                                }
                                if (offsetMap != null) offsetMap.put(span_start + 1, j);
                            } else {
                                String content = title.substring(span_start, j + 1);
                                //最后一个字其实是属于话题里面的
                                textView.append(LinkText.build(content, textView, topicNames == null ? new TopicSpan(colorIndex,
                                        title.substring(span_start + 1, j + 1),
                                        lookupTopicId(title.substring(span_start + 1, j + 1), topicIds, topics)) : null));
                                if (topicNames != null) {
                                    topicNames.add(title.substring(span_start + 1, j + 1));
                                }
                                if (offsetMap != null) {
                                    offsetMap.put(span_start + 1, j + 1);
                                }
                            }
                        }
                        // 已处理到最后一个字
                        i = j;
                    } else {
                        if (j == span_start + 1) {
                            // "#" 后面紧跟的字
                            if (PunctuationUtil.isPunctuation(charAt1)) {
                                textView.append(String.valueOf('#'));
                                if ("#".equals(charAt1)) {
                                    // 是"#"再判断一下
                                    i = j - 1;
                                    break;
                                }
                                textView.append(charAt1);
                                i = j;
                                break;
                            }
                        } else {
                            // 中间字是不是结束字
                            if (PunctuationUtil.isPunctuation(charAt1)) {
                                String content = title.substring(span_start, j);
                                //中间遇到结束字, 话题到此结束
                                textView.append(LinkText.build(content, textView, topicNames == null ? new TopicSpan(colorIndex,
                                        title.substring(span_start + 1, j),
                                        lookupTopicId(title.substring(span_start + 1, j), topicIds, topics)) : null));
                                // A closing '#' is not printed here because it is scanned again as
                                // the start of the next topic. So "#cat#dog" gives two adjacent
                                // topics, recorded as (1, 4) and (5, 8).
                                if (!"#".equals(charAt1)) {
                                    textView.append(charAt1);
                                }
                                if (topicNames != null) {
                                    topicNames.add(title.substring(span_start + 1, j));
                                }
                                if (offsetMap != null) offsetMap.put(span_start + 1, j);
                                if ("#".equals(charAt1)) {
                                    // 是"#"再判断一下
                                    i = j - 1;
                                    break;
                                }
                                i = j;
                                break;
                            }
                        }
                    }
                }
            } else {
                textView.append(String.valueOf(charAt));
            }
        }
        String topicName = "";
        // setTopicText passes -1, which never matches because every key is at least 1. Both bounds
        // are inclusive, so the position just past a topic still selects it. When several entries
        // match, the last one iterated wins.
        if (offsetMap != null && !offsetMap.isEmpty()) {
            for (Map.Entry<Integer, Integer> entry : offsetMap.entrySet()) {
                if (position >= entry.getKey() && position <= entry.getValue()) {
                    topicName = title.substring(entry.getKey(), entry.getValue());
                }
            }
        }
        return topicName;
    }

    /**
     * 查找话题名对应的 Id
     */
    public static String lookupTopicId(String name, String[] topicIds, String[] topics) {
        // Returns the id at the index of the first matching name. It returns "" when topics is
        // null, when no name matches, or when topicIds is null. For example, "dog" with topics
        // ["cat", "dog"] and ids ["11", "22"] gives "22".
        String url = "";
        if (topics != null) {
            for (int index = 0; index < topics.length; index++) {
                if (name.equals(topics[index])) {
                    if (topicIds == null) break;
                    return topicIds[index];
                }
            }
        }
        return url;
    }
}
