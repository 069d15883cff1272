// Stand-in for Minecraft's AbstractBlock: what a block does when used, and its block states.
package net.minecraft;

public abstract class class_4970 {
    /**
     * Settings are ignored in this stub; the real block keeps them.
     */
    protected class_4970(class_2251 settings) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    public static class class_2251 {
        /**
         * Gives fresh settings, where the real copy takes over the given block's.
         */
        public static class_2251 method_9630(class_4970 block) {
            return new class_2251();
        }
    }

    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public boolean method_27852(class_2248 block) {
            return this.block == block;
        }

        public class_3908 method_26196(class_1937 world, class_2338 pos) {
            return block.method_17454((class_2680) this, world, pos);
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return block.method_55766((class_2680) this, world, hit.method_17777(), player, hit);
        }

        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return block.method_55765(stack, (class_2680) this, world, hit.method_17777(), player, hand, hit);
        }
    }
}
