package com.pelbelor.qiaokao.aphone.learn.entity.rsp;

/**
 * A textbook edition; its books are {@link BookEntity}.
 */
public class RspTeachingMaterialEntity {
    public long edition_id;
    public String edition_name;

    /** A book (volume) of an edition. */
    public static class BookEntity {
        public long book_id;
        public String name;
    }
}
