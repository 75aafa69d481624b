/*
 * Plain serializable data holder for a sign-in configuration reply: a day count, a signed flag and
 * a nested SignConfig of seven int values. It holds no logic. Every member is a field with a
 * getter and setter, and the nested object is serialized together with the outer one.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

/**
 * Passes itself as the type argument of BaseEntity. Serializable lets an instance be put into a
 * Bundle or Intent extra.
 */
public class SignConfigEntity extends BaseEntity<SignConfigEntity> implements Serializable {
    private int days;
    private SignConfig signConfig;
    private boolean isSigned;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public SignConfig getSignConfig() {
        return signConfig;
    }

    public void setSignConfig(SignConfig signConfig) {
        this.signConfig = signConfig;
    }

    /**
     * Named isIsSigned and setIsSigned, so bean introspection reports the property as isSigned.
     * Renaming either accessor changes the key that a bean-based parser maps to this field.
     */
    public boolean isIsSigned() {
        return isSigned;
    }

    public void setIsSigned(boolean isSigned) {
        this.isSigned = isSigned;
    }

    /**
     * Must itself be Serializable, because the outer class holds it in a field and Java
     * serialization of the outer object would fail on it. Its seven fields are declared out of the
     * order of their names, but each is reached only by name through its accessors.
     */
    public static class SignConfig implements Serializable {
        private int one;
        private int three;
        private int six;
        private int seven;
        private int four;
        private int two;
        private int five;

        public int getOne() {
            return one;
        }

        public void setOne(int one) {
            this.one = one;
        }

        public int getThree() {
            return three;
        }

        public void setThree(int three) {
            this.three = three;
        }

        public int getSix() {
            return six;
        }

        public void setSix(int six) {
            this.six = six;
        }

        public int getSeven() {
            return seven;
        }

        public void setSeven(int seven) {
            this.seven = seven;
        }

        public int getFour() {
            return four;
        }

        public void setFour(int four) {
            this.four = four;
        }

        public int getTwo() {
            return two;
        }

        public void setTwo(int two) {
            this.two = two;
        }

        public int getFive() {
            return five;
        }

        public void setFive(int five) {
            this.five = five;
        }
    }
}
