/*
 * Drives a RecyclerView with two sections of pets: a header at position 0, the active pets at
 * positions 1 to mySize, a second header at mySize + 1, and then the idle pets. Each method turns
 * an adapter position into a list index by subtracting the rows that come before that section. A
 * long press starts an ItemTouchHelper drag, and onItemMove only stores the latest from/to
 * positions in shared fields. When the drag ends, the dragged holder's onItemFinish reads those
 * fields, moves or swaps MePetModel entries between the two lists, refreshes the whole list and
 * resets the fields. Idle slots with the user id "nullPet" are empty placeholders.
 */
package com.jalrivex.user.adpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.MePetModel;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.view.OnDragVHListener;
import com.jalrivex.user.view.OnItemMoveListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class PlacePetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    /**
     * Shared by every avatar load: corners rounded with a 40dp radius, cached in memory and on
     * disk, and the default pet icon shown while loading or when the URI is empty.
     */
    DisplayImageOptions mCircleImgOptions;
    /**
     * View type ids; 0 and 2 are the two section headers, and 1 and 3 are pet cells in the active
     * and idle sections.
     */
    public static final int TYPE_MY = 1;
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    /**
     * Rows before the first active pet (only the top header).
     */
    private static final int COUNT_PRE_MY_HEADER = 1;
    /**
     * Rows besides the active pets that come before the first idle pet (both headers); with 4
     * active pets, idle index 0 sits at position 4 + 2 = 6.
     */
    private static final int COUNT_PRE_OTHER_HEADER = 2;
    private static final long ANIM_TIME = 360L;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * These are the caller's own lists, and drags change them in place.
     */
    private List<MePetModel> mMyChannelItems;
    private List<MePetModel> mOtherChannelItems;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    /**
     * Built with no Looper argument, so it binds to the looper of the thread that constructs the
     * adapter.
     */
    private Handler delayHandler = new Handler();
    private int countOtherItem;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Padding in pixels that each pet cell gets on every side.
     */
    private int lineH;

    public PlacePetAdapter(Context context, ItemTouchHelper helper,
                           List<MePetModel> mChannelItems, List<MePetModel> mChannelExtraItems, int countOtherItem) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mItemTouchHelper = helper;
        mMyChannelItems = mChannelItems;
        mOtherChannelItems = mChannelExtraItems;
        this.countOtherItem = countOtherItem;
        lineH = DensityUtil.dp2px(context, 0.5f);
        // Integer halving of the 0.5dp pixel size, kept at 1 or more: a dp2px result of 1 gives 0
        // and is raised to 1, and a result of 3 gives 1.
        lineH = ((lineH / 2) == 0) ? 1 : (lineH / 2);
        mCircleImgOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(DensityUtil.dp2px(context, 40)))
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.defaulepeticon)
                .showImageOnLoading(R.drawable.defaulepeticon)
                .build();
        // Both view holders use this to give a 100ms buzz when a drag starts.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * With 4 active pets, position 0 is the active header, 1 to 4 are TYPE_MY, 5 is the idle
     * header and 6 and up are TYPE_OTHER; any other value also falls back to TYPE_OTHER.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + COUNT_PRE_MY_HEADER) {
            return TYPE_OTHER_CHANNEL_HEADER;
        } else if (position > 0 && position < mMyChannelItems.size() + COUNT_PRE_MY_HEADER) {
            return TYPE_MY;
        } else if (position > mMyChannelItems.size() + COUNT_PRE_MY_HEADER) {
            return TYPE_OTHER;
        }
        return TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder view = null;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
                view = new HeaderViewHolder(mInflater.inflate(R.layout.item_pet_place_management_head, parent, false));
                break;
            case TYPE_OTHER_CHANNEL_HEADER:
                // The second argument marks this header as the idle-section header, which
                // onBindViewHolder reads to pick its title and margin.
                view = new HeaderViewHolder(mInflater.inflate(R.layout.item_pet_place_management_head, parent, false), 1);
                break;
            case TYPE_MY:
                view = new MyViewHolder(mInflater.inflate(R.layout.item_pet_place_management, parent, false));
                break;
            case TYPE_OTHER:
                final OtherViewHolder otherViewHolder = new OtherViewHolder(mInflater.inflate(R.layout.item_pet_place_management, parent, false));

                // Idle cells get their drag listener once, at creation, because any idle cell can
                // start a drag; active cells get theirs during binding because that depends on the
                // pet's type.
                otherViewHolder.petLayout.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        mItemTouchHelper.startDrag(otherViewHolder);
                        return true;
                    }
                });
                view = otherViewHolder;
                break;
            // An unknown view type returns a null holder.
            default:
                break;
        }
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            // Active index is position minus the one top header, so position 1 maps to index 0.
            final MePetModel petModel = mMyChannelItems.get(position - COUNT_PRE_MY_HEADER);
            setLine(position - 1, myHolder.petLayout);
            // Clears the drag listener left from an earlier binding, so a recycled holder that now
            // shows an add or locked slot cannot be dragged.
            myHolder.petLayout.setOnLongClickListener(null);

            // Type 0 is a real pet, 1 is an empty "please add" slot and 2 is a locked "please
            // unlock" slot; any other type leaves the cell's text and image unchanged.
            switch (petModel.getType()) {
                case 0:
                    myHolder.petName.setText(petModel.getName());
                    ImageLoader.getInstance().displayImage(petModel.getSmallHeadPortraitName(), myHolder.petImg,
                            mCircleImgOptions);
                    // With no avatar URL, the breed icon replaces whatever displayImage showed for
                    // the empty URI.
                    if(petModel.getSmallHeadPortraitName()==null||petModel.getSmallHeadPortraitName().length()<1){
                        myHolder.petImg.setImageResource(PetUtil.getPetBreedIconByBreeedName(petModel.getPetBreetName()));
                    }
                    myHolder.petLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            mItemTouchHelper.startDrag(myHolder);
                            return true;
                        }
                    });
                    myHolder.petName.setVisibility(View.VISIBLE);
                    myHolder.petImg.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    myHolder.petName.setText("请添加");
                    myHolder.petImg.setImageResource(R.drawable.icon_pet_place_add);
                    myHolder.petName.setVisibility(View.VISIBLE);
                    myHolder.petImg.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // This case does not set visibility, so the name and image keep the visibility
                    // they already had.
                    myHolder.petName.setText("请解锁");
                    myHolder.petImg.setImageResource(R.drawable.icon_pet_place_unlock);
                    break;
            }


            myHolder.petLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reports the active-list index worked out from the position captured at bind
                    // time, and needs a listener set through setOnMyChannelItemClickListener
                    // first.
                    mChannelItemClickListener.onMyItemClick(v, position - COUNT_PRE_MY_HEADER);
                }
            });
        } else if (holder instanceof OtherViewHolder) {
            // Idle index is position minus the active count minus both headers; with 4 active
            // pets, position 6 maps to index 0.
            final MePetModel petModel = mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER);
            final OtherViewHolder myHolder = (OtherViewHolder) holder;
            setLine(position - mMyChannelItems.size() - 2, myHolder.petLayout);
            // The marker is checked first, so the placeholder that carries "this need add" shows
            // the add icon even though its user id is also "nullPet".
            if("this need add".equals(petModel.getSmallHeadPortraitName())){
                myHolder.petImg.setImageResource(R.drawable.icon_pet_place_add);
                myHolder.petName.setText("请添加");
            } else if ("nullPet".equals(petModel.getUserId())) {
                // Other placeholders show a blank cell, because the image load below is skipped
                // for "nullPet" entries.
                myHolder.petImg.setImageDrawable(null);
                myHolder.petName.setText("");
            }

            myHolder.petLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Counts only real idle pets and leaves out the "nullPet" placeholders.
                    int realOtherChannelItemsSize = 0;
                    for (int i = 0, j = mOtherChannelItems.size(); i < j; i++) {
                        if (!"nullPet".equals(mOtherChannelItems.get(i).getUserId())) {
                            realOtherChannelItemsSize++;
                        }
                    }
                    // Packs two values into one int: with 3 real idle pets and a tap at position 9
                    // the listener gets 3 * 10000 + 9 - 5 = 30004.
                    mChannelItemClickListener.onOtherItemClick(v, realOtherChannelItemsSize * 10000 + position - 5);
                }
            });

            if(!"nullPet".equals(petModel.getUserId())){
                ImageLoader.getInstance().displayImage(petModel.getSmallHeadPortraitName(), myHolder.petImg,
                        mCircleImgOptions);
                if(petModel.getSmallHeadPortraitName()==null||petModel.getSmallHeadPortraitName().length()<1){
                    myHolder.petImg.setImageResource(PetUtil.getPetBreedIconByBreeedName(petModel.getPetBreetName()));
                }
                myHolder.petName.setText(petModel.getName());
            }
        } else if (holder instanceof HeaderViewHolder) {

            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // Header type 0 (active pets) hides the description and has no top margin, and type 1
            // (idle pets) shows it with a 20dp gap above; the cast needs the header layout's
            // parent to be a LinearLayout.
            if (headerHolder.type == 0) {
                headerHolder.placePetDes.setVisibility(View.GONE);
                headerHolder.placePetName.setText("活动的宠物");
                ((LinearLayout.LayoutParams) headerHolder.placePetLayout.getLayoutParams()).topMargin = 0;
            } else if (headerHolder.type == 1) {
                headerHolder.placePetDes.setVisibility(View.VISIBLE);
                headerHolder.placePetName.setText("闲置的宠物");
                ((LinearLayout.LayoutParams) headerHolder.placePetLayout.getLayoutParams()).topMargin = DensityUtil.dp2px(context, 20);

            }

        }

    }

    /**
     * All three column cases apply the same padding, so every cell gets lineH on each side; a
     * negative argument matches no case and leaves the padding as it was.
     */
    public void setLine(int position, View view) {
        switch (position % 3) {
            case 0:
                view.setPadding(lineH, lineH, lineH, lineH);
                break;
            case 1:
                view.setPadding(lineH, lineH, lineH, lineH);
                break;
            case 2:
                view.setPadding(lineH, lineH, lineH, lineH);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows plus every entry in both lists, placeholders included.
        return mMyChannelItems.size() + mOtherChannelItems.size() + COUNT_PRE_OTHER_HEADER;
    }

    private void startAnimation(final RecyclerView recyclerView, final View dragView, final float targetX, final float targetY) {
        final ViewGroup viewGroup = (ViewGroup) recyclerView.getParent();
        final ImageView mirrorView = addMirrorView(viewGroup, recyclerView, dragView);
        TranslateAnimation animator = getTranslateAnimator(targetX - dragView.getLeft(), targetY - dragView.getTop());
        dragView.setVisibility(View.INVISIBLE);
        mirrorView.startAnimation(animator);
        animator.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewGroup.removeView(mirrorView);
                if (dragView.getVisibility() == View.INVISIBLE) {
                    dragView.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Holds one active-section cell and handles the end of a drag that began on it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private LinearLayout petLayout;
        private LinearLayout petBg;
        private ImageView petImg;
        private TextView petName;

        public MyViewHolder(View itemView) {
            super(itemView);
            petLayout = (LinearLayout) itemView.findViewById(R.id.pet_layout);
            petImg = (ImageView) itemView.findViewById(R.id.pet_img);
            petName = (TextView) itemView.findViewById(R.id.pet_name);
            petBg = (LinearLayout) itemView.findViewById(R.id.pet_bg);
        }

        @Override
        public void onItemSelected() {
            // A translucent white background marks the cell while it is being dragged;
            // onItemFinish puts back plain white.
            petBg.setBackgroundColor(Color.parseColor("#70ffffff"));
            vibrator.vibrate(100);
        }

        @Override
        public void onItemFinish() {
            petBg.setBackgroundResource(R.color.white);
            // Drops are refused at position 4, and at positions 1 to 3 when the target active slot
            // is locked (type 2); with 4 active pets, position 6 passes this test. When this test
            // fails, the stored from/to positions are not reset.
            if (fromPosition != toPosition && (toPosition >= 4 || toPosition <= 0 || mMyChannelItems.get(toPosition - 1).getType() != 2) && toPosition != 4) {

                // fromPosition - 1 assumes the drag began on an active row, so fromPosition is at
                // least 1.
                if (fromPosition != toPosition && (toPosition <= mMyChannelItems.size() || toPosition >= 4)) {
                    MePetModel fPetModel = new MePetModel();
                    MePetModel tPetModel = new MePetModel();
                    fPetModel = mMyChannelItems.get(fromPosition - 1);
                    if (fPetModel.getType() == 1) {//如果是add的宠物 不给做拖动操作
                        fromPosition = 0;
                        toPosition = 0;
                        startItem = null;
                        return;
                    } else {
                        // Each remove/add pair writes back at the same index, so the list size
                        // stays the same and the two pets trade places: dragging from 1 to 3 swaps
                        // indices 0 and 2.
                        if (toPosition <= mMyChannelItems.size() && toPosition > 0) {
                            tPetModel = mMyChannelItems.get(toPosition - 1);

                            mMyChannelItems.remove(fromPosition - 1);
                            mMyChannelItems.add(fromPosition - 1, tPetModel);
                            mMyChannelItems.remove(toPosition - 1);
                            mMyChannelItems.add(toPosition - 1, fPetModel);
                        } else if (toPosition > mMyChannelItems.size() + 1) {
                            tPetModel = mOtherChannelItems.get(toPosition - 2 - mMyChannelItems.size());
                            // Dropping on a placeholder: the placeholder becomes an add slot (type
                            // 1) in the dragged pet's place, and the pet takes the placeholder's
                            // spot in the idle list.
                            if ("nullPet".equals(tPetModel.getUserId())) {
                                tPetModel.setType(1);
                                mMyChannelItems.remove(fromPosition - 1);
                                mMyChannelItems.add(fromPosition - 1, tPetModel);
                                mOtherChannelItems.remove(toPosition - 2 - mMyChannelItems.size());
                                mOtherChannelItems.add(toPosition - 2 - mMyChannelItems.size(), fPetModel);
                                List<MePetModel> tempMyChannelItems = new ArrayList<>();
                                for (int i = 0, j = mMyChannelItems.size(); i < j; i++) {
                                    if ("nullPet".equals(mMyChannelItems.get(i).getUserId()) || "".equals(mMyChannelItems.get(i).getUserId())) {
                                        continue;
                                    }
                                    tempMyChannelItems.add(mMyChannelItems.get(i));
                                }
                                // Rebuilds the idle list without placeholders or entries with
                                // empty user ids, so the moved pet moves up ahead of any gaps.
                                List<MePetModel> tempOtherChannelItems = new ArrayList<>();
                                for (int i = 0, j = mOtherChannelItems.size(); i < j; i++) {
                                    if ("nullPet".equals(mOtherChannelItems.get(i).getUserId()) || "".equals(mOtherChannelItems.get(i).getUserId())) {
                                        continue;
                                    }
                                    tempOtherChannelItems.add(mOtherChannelItems.get(i));
                                }
                                // Clearing empties the list the caller passed in; after the
                                // reassignment the adapter holds a new list that the caller has no
                                // reference to.
                                mOtherChannelItems.clear();
                                mOtherChannelItems = tempOtherChannelItems;
                                // Pad the idle list with placeholder slots up to 12; the first one shows the "add" entry
                                int t = mOtherChannelItems.size();
                                // With 5 real idle pets, t is 5, so placeholders fill indices 5 to
                                // 11 and index 5 gets the add marker; with 12 or more real pets
                                // nothing is added and no add entry appears.
                                for (int i = mOtherChannelItems.size(); i < 12; i++) {
                                    MePetModel mePetModel = new MePetModel();
                                    mePetModel.setUserId("nullPet");
                                    if(t ==i){
                                        mePetModel.setSmallHeadPortraitName("this need add");
                                    }
                                    mOtherChannelItems.add(mePetModel);
                                }
                            } else {
                                // The target is a real idle pet, so it swaps places with the
                                // dragged active pet one for one, and neither list is compacted.
                                mMyChannelItems.remove(fromPosition - 1);
                                mMyChannelItems.add(fromPosition - 1, tPetModel);
                                mOtherChannelItems.remove(toPosition - 2 - mMyChannelItems.size());
                                mOtherChannelItems.add(toPosition - 2 - mMyChannelItems.size(), fPetModel);
                            }
                        }
                    }
                    // A full refresh is needed because both sections and the pets' types may have
                    // changed, while ItemTouchHelper only moved rows on screen.
                    notifyDataSetChanged();
                }
                fromPosition = 0;
                toPosition = 0;
                startItem = null;

            }

        }
    }

    /**
     * Holds one idle-section cell; its drag can only move a pet into the active section.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private LinearLayout petLayout;
        private LinearLayout petBg;
        private ImageView petImg;
        private TextView petName;


        @Override
        public void onItemSelected() {
            petBg.setBackgroundColor(Color.parseColor("#70ffffff"));
            vibrator.vibrate(100);
        }

        @Override
        public void onItemFinish() {
            petBg.setBackgroundResource(R.color.white);
            if (fromPosition != toPosition) {
                // Converts the stored positions to list indices: with 4 active pets, a drag from
                // position 8 to 3 gives idle index 2 and active index 2.
                int startPosition = fromPosition - mMyChannelItems.size() - 2;
                int position = toPosition - 1;
                // Only real idle pets can be moved. Dragging a "nullPet" placeholder changes
                // nothing.
                if (startPosition >= 0 && !"nullPet".equals(mOtherChannelItems.get(startPosition).getUserId())) {
                    if (position < mMyChannelItems.size() && position >= 0 && startPosition >= 0 && mOtherChannelItems != null && mOtherChannelItems.size() > startPosition &&
                            mMyChannelItems != null && mMyChannelItems.size() > position && mMyChannelItems.get(position).getType() < 2) {
                        MePetModel startPetModel = mMyChannelItems.get(position);
                        MePetModel petModel = mOtherChannelItems.get(startPosition);
                        mMyChannelItems.remove(position);
                        // The incoming idle pet becomes a real active pet (type 0) in the target
                        // slot.
                        petModel.setType(0);
                        mMyChannelItems.add(position, petModel);
                        // A replaced real pet drops into the vacated idle index, which makes a
                        // swap; a replaced add slot is discarded instead, and the idle list
                        // shrinks by one.
                        if (startPetModel.getType() == 0) {
                            mOtherChannelItems.remove(startPosition);
                            mOtherChannelItems.add(startPosition, startPetModel);
                        } else {
                            mOtherChannelItems.remove(startPosition);
                        }
                        notifyDataSetChanged();
                    }
                    // Past active index 4 the drop changes no data, and this refresh rebinds every
                    // row from the lists as they are.
                    if(position > 4){
                        notifyDataSetChanged();
                    }
                }
                // The stored positions are reset only when they differed.
                fromPosition = 0;
                toPosition = 0;
                startItem = null;


            }
        }

        public OtherViewHolder(View view) {
            super(view);
            petLayout = (LinearLayout) view.findViewById(R.id.pet_layout);
            petImg = (ImageView) view.findViewById(R.id.pet_img);
            petName = (TextView) view.findViewById(R.id.pet_name);
            petBg = (LinearLayout) view.findViewById(R.id.pet_bg);
        }
    }

    MePetModel startItem;
    /**
     * Shared by onItemMove and whichever holder's onItemFinish runs; both are set back to 0 after
     * the move is applied.
     */
    int fromPosition;
    int toPosition;

    private int processItemRemoveAdd(OtherViewHolder otherViewHolder) {
        int position = otherViewHolder.getAdapterPosition();
        int startPosition = position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
        MePetModel petModel;
        if (startPosition > mOtherChannelItems.size() - 1) {
            return -1;
        }
        petModel = mOtherChannelItems.get(startPosition);
        mOtherChannelItems.remove(startPosition);
        mMyChannelItems.add(petModel);
        return position;
    }

    private void moveOtherToMyWithDelay(final OtherViewHolder holder) {

        final int position = processItemRemoveAdd(holder);
        if (position != -1) {
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyItemMoved(position, mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
                }
            }, ANIM_TIME);
        }
    }

    private void moveOtherToMy(OtherViewHolder otherViewHolder) {
        final int position = processItemRemoveAdd(otherViewHolder);
        if (position != -1) {
            notifyItemMoved(position, mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
        }
    }

    private ImageView addMirrorView(ViewGroup parent, RecyclerView recyclerView, View dragView) {
        dragView.destroyDrawingCache();
        dragView.setDrawingCacheEnabled(true);
        ImageView mirrorView = new ImageView(recyclerView.getContext());
        Bitmap bitmap = Bitmap.createBitmap(dragView.getDrawingCache());
        mirrorView.setImageBitmap(bitmap);
        dragView.setDrawingCacheEnabled(false);
        int[] locations = new int[2];
        dragView.getLocationOnScreen(locations);
        int[] parenLocations = new int[2];
        recyclerView.getLocationOnScreen(parenLocations);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap
                .getHeight());
        params.setMargins(locations[0], locations[1] - parenLocations[1], 0, 0);
        parent.addView(mirrorView, params);
        return mirrorView;
    }


    /**
     * Each call overwrites both fields, so only the latest pair reported during a drag is applied.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only records the positions; the data is rearranged when the drag finishes
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    private void moveMyToOther(MyViewHolder myViewHolder) {
        int position = myViewHolder.getAdapterPosition();
        int startPosition = position - COUNT_PRE_MY_HEADER;
        MePetModel petModel;
        if (startPosition > mMyChannelItems.size() - 1) {
            return;
        }
        petModel = mMyChannelItems.get(startPosition);
        mMyChannelItems.remove(startPosition);
        mOtherChannelItems.add(0, petModel);
        notifyItemMoved(position, mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);
    }

    private TranslateAnimation getTranslateAnimator(float targetX, float targetY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, targetX,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, targetY);

        translateAnimation.setDuration(ANIM_TIME);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * Must be called before any cell is tapped, because both click handlers call the listener
     * without a null check.
     */
    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    /**
     * onMyItemClick gets an active-list index, and onOtherItemClick gets real idle count * 10000 +
     * position - 5.
     */
    public interface OnMyChannelItemClickListener {
        void onMyItemClick(View v, int position);

        void onOtherItemClick(View v, int position);
    }

    Vibrator vibrator;

    /**
     * Section header whose type is 0 for the active section and 1 for the idle section.
     * RecyclerView recycles holders only within the same view type, so a holder keeps the type it
     * was created with.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {


        private RelativeLayout placePetLayout;
        private TextView placePetName, placePetDes;
        private int type;

        public HeaderViewHolder(View itemView, int t) {
            super(itemView);
            initView(itemView, t);

        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
            initView(itemView, 0);

        }

        public void initView(View itemView, int t) {
            placePetLayout = (RelativeLayout) itemView.findViewById(R.id.place_pet_layout);
            placePetName = (TextView) itemView.findViewById(R.id.place_pet_name);
            placePetDes = ((TextView) itemView.findViewById(R.id.place_pet_des));
            type = t;
        }

    }


}
